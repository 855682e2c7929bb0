package b.c.b.a.a;

import android.content.Context;

/** Stand-in for the ads service's banner size, in dp. */
public final class f {
    public final int a;
    public final int b;

    public f(int widthDp, int heightDp) {
        a = widthDp;
        b = heightDp;
    }

    public static f a(Context context, int widthDp) {
        return new f(widthDp, 50);
    }
}
