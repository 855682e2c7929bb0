package b.c.b.a.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads service's ad request; a_2 builds it. */
public final class e {
    public final List<String> d = new ArrayList<>();

    public static final class a_2 {
        public final e a = new e();

        public e b() {
            return a;
        }
    }
}
