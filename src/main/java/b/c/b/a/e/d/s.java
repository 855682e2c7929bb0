/*
 * Stores an Activity and a Bundle; a() wraps the Activity in b_2 and sends it, the Bundle and the
 * inherited c to C2 on the outer object's i.
 */
package b.c.b.a.e.d;

import android.app.Activity;
import android.os.Bundle;

public final class s extends h0.a_2 {
    public final h0.b_2 h;
    public final Activity f;
    public final Bundle g;

    public s(h0.b_2 outer, Activity activity, Bundle bundle) {
        outer.this$0.super(true);
        h = outer;
        f = activity;
        g = bundle;
    }

    @Override
    public final void a() {
        h.this$0.i.C2(new b.c.b.a.c.b_2<>(f), g, c);
    }
}
