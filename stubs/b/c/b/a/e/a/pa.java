package b.c.b.a.e.a;

import android.content.Context;

/** Stand-in for the ads service's context holder. */
public final class pa {
    public static pa b;
    public Context a;

    public void b(Context context, String unused) {
        a = context.getApplicationContext();
    }
}
