package com.app.prankies.durgamataphotoframes;

import android.app.Application;

import b.c.b.a.e.d.AnalyticsStandIn;
import b.c.b.a.e.d.h0;

/** Starts the analytics client at launch, so that it sees each activity's lifecycle. */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new h0.b_2(new h0(new AnalyticsStandIn())));
    }
}
