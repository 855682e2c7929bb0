package b.c.b.a.a;

import java.util.List;

/** Stand-in for the ads service's request configuration. */
public final class o {
    public final int a;
    public final int b;
    public final List<String> d;

    public o(int a, int b, String c, List<String> testDeviceIds, String e) {
        this.a = a;
        this.b = b;
        this.d = testDeviceIds;
    }
}
