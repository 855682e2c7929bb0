package b.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ads service's interstitial: it loads nothing and marks itself shown. */
public final class k {
    public String adUnitId;
    public c listener;
    public boolean loaded;
    public boolean shown;

    public k(Context context) {
    }

    public void d(String id) {
        adUnitId = id;
    }

    /** Finishes later on the main looper, as a real load would. */
    public void b(e request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public void c(c adListener) {
        listener = adListener;
    }

    public void show() {
        shown = true;
    }
}
