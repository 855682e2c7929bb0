/*
 * Each call only logs its name, the simple class name of activity.a and the time; P4 also replies
 * with a Bundle holding the time under the key Analytics.
 */
package b.c.b.a.e.d;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import b.c.b.a.c.b_2;

/** Stand-in for the remote analytics service: logs each call and sends nothing. */
public final class AnalyticsStandIn implements c0 {
    public static final String TAG = "Analytics";

    private static void log(String method, b_2<Activity> activity, long time) {
        Log.i(TAG, method + " " + activity.a.getClass().getSimpleName() + " " + time);
    }

    @Override
    public void C2(b_2<Activity> activity, Bundle bundle, long time) {
        log("C2", activity, time);
    }

    @Override
    public void Q5(b_2<Activity> activity, long time) {
        log("Q5", activity, time);
    }

    @Override
    public void K3(b_2<Activity> activity, long time) {
        log("K3", activity, time);
    }

    @Override
    public void M2(b_2<Activity> activity, long time) {
        log("M2", activity, time);
    }

    @Override
    public void Y3(b_2<Activity> activity, long time) {
        log("Y3", activity, time);
    }

    @Override
    public void c1(b_2<Activity> activity, long time) {
        log("c1", activity, time);
    }

    /** Answers with the time of the save, which goes into the saved state. */
    @Override
    public void P4(b_2<Activity> activity, a0 reply, long time) {
        log("P4", activity, time);
        reply.a = new Bundle();
        reply.a.putLong(TAG, time);
    }
}
