package b.c.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ads service's main-thread handler. */
public final class xm {
    public static final Handler b_4 = new Handler(Looper.getMainLooper());
}
