package b.c.b.a.e.a;

import b.c.b.a.a.w.c;

/** Stand-in for the ads service's task that hands the status to the initialization listener. */
public final class nk2 implements Runnable {
    public final lk2 a;
    public final c b;

    public nk2(lk2 manager, c listener) {
        a = manager;
        b = listener;
    }

    @Override
    public void run() {
        b.a(a.f);
    }
}
