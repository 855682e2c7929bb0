/*
 * One method per lifecycle event; P4 returns its result through reply.
 */
package b.c.b.a.e.d;

import android.app.Activity;
import android.os.Bundle;

import b.c.b.a.c.b_2;

/** Stand-in for the analytics service's remote interface; AnalyticsStandIn implements it. */
public interface c0 {
    void C2(b_2<Activity> activity, Bundle bundle, long time);

    void Q5(b_2<Activity> activity, long time);

    void K3(b_2<Activity> activity, long time);

    void M2(b_2<Activity> activity, long time);

    void Y3(b_2<Activity> activity, long time);

    void c1(b_2<Activity> activity, long time);

    void P4(b_2<Activity> activity, a0 reply, long time);
}
