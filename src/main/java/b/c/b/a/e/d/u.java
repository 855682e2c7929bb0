/*
 * Stores an Activity; a() wraps it in b_2 and passes it with the inherited c to K3 on the outer
 * object's i.
 */
package b.c.b.a.e.d;

import android.app.Activity;

public final class u extends h0.a_2 {
    public final h0.b_2 g;
    public final Activity f;

    public u(h0.b_2 outer, Activity activity) {
        outer.this$0.super(true);
        g = outer;
        f = activity;
    }

    @Override
    public final void a() {
        g.this$0.i.K3(new b.c.b.a.c.b_2<>(f), c);
    }
}
