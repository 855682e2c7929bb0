/*
 * Each callback makes a new object and calls its a() at once, on the callback's thread; on save, a
 * Bundle left in reply.a is merged into outState, and a null one is skipped.
 */
package b.c.b.a.e.d;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Stand-in for the analytics service's client: b_2 runs a task on c0 i for each activity event. */
public final class h0 {
    public final c0 i;

    public h0(c0 service) {
        i = service;
    }

    /** A task, made with the time c of its event. */
    public abstract class a_2 {
        public final long c = System.currentTimeMillis();

        public a_2(boolean unused) {
        }

        public abstract void a();
    }

    public static final class b_2 implements Application.ActivityLifecycleCallbacks {
        public final h0 this$0;

        public b_2(h0 client) {
            this$0 = client;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            new s(this, activity, savedInstanceState).a();
        }

        @Override
        public void onActivityStarted(Activity activity) {
            new t(this, activity).a();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            new u(this, activity).a();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            new v(this, activity).a();
        }

        @Override
        public void onActivityStopped(Activity activity) {
            new w(this, activity).a();
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            new x(this, activity).a();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            a0 reply = new a0();
            new y(this, activity, reply).a();
            if (reply.a != null) {
                outState.putAll(reply.a);
            }
        }
    }
}
