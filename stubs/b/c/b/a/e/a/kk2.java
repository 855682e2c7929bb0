package b.c.b.a.e.a;

import android.content.Context;

/** Stand-in for the ads service's start-up task handed to the remote. */
public final class kk2 {
    public final lk2 a;
    public final Context b;

    public kk2(lk2 manager, Context context) {
        a = manager;
        b = context;
    }
}
