/*
 * Stores an Activity and an a0 value; a() wraps the Activity in b_2 and sends it, the a0 and the
 * inherited c to P4 on the outer object's i.
 */
package b.c.b.a.e.d;

import android.app.Activity;

public final class y extends h0.a_2 {
    public final h0.b_2 h;
    public final Activity f;
    public final a0 g;

    public y(h0.b_2 outer, Activity activity, a0 request) {
        outer.this$0.super(true);
        h = outer;
        f = activity;
        g = request;
    }

    @Override
    public final void a() {
        h.this$0.i.P4(new b.c.b.a.c.b_2<>(f), g, c);
    }
}
