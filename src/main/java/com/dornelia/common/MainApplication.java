/*
 * The app's start: hands the base context and the application to Docking, and the application to
 * the sign-in SDK, which MainActivity reads before YDSDK.init runs.
 */
package com.dornelia.common;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.Docking;
import com.ydtx.rhsdk.YDSDK;

public class MainApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Docking.fromApplicationAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        YDSDK.getInstance().onAppCreate(this);
        Docking.fromApplicationOnCreate(this);
    }
}
