package b.c.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

import b.c.b.a.a.o;
import b.c.b.a.a.w.c;

import java.util.ArrayList;

/** Stand-in for the ads service's settings manager: one instance, started once. */
public final class lk2 {
    private static lk2 instance;

    public final Object a_5 = new Object();
    public boolean c;
    public cj2 b_4;
    public o e = new o(-1, -1, null, new ArrayList<String>(), null);
    public mk2 f;

    public static synchronized lk2 c() {
        if (instance == null) {
            instance = new lk2();
        }
        return instance;
    }

    /**
     * Ignores the context and builds a local AdsStandIn, whereas the real service is reached
     * through the context.
     */
    public void b(Context context) throws RemoteException {
        b_4 = new AdsStandIn();
    }

    /** The stand-in's version. */
    public String a() {
        return "1.0";
    }

    public final class a_2 {
        public final c a;

        public a_2(c listener, Object unused) {
            a = listener;
        }
    }
}
