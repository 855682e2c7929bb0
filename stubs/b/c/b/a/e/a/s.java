package b.c.b.a.e.a;

import android.content.Context;

/** Stand-in for the ads service's flags; the stand-in's flags have fixed values. */
public final class s {
    public static final i<Boolean> v2 = new i<>(Boolean.TRUE);

    public static void a(Context context) {
    }
}
