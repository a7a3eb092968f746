/*
 * Stand-in for the ad SDK. No ad service can be reached here: an ad is a plain dialog titled with
 * its scene, whose "Watched" button grants the reward and whose "Close" button does not; either
 * way, or back, the dismissal closes the ad. Without a context the ad fails at once. Nobody is
 * blacklisted, and the lifecycle and touch calls do nothing.
 */
package com.uniadsdk.plugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.uniadsdk.bx.IAdListener;

public class YDUniAdSDK {

    private static final YDUniAdSDK INSTANCE = new YDUniAdSDK();

    private Context context;

    public static YDUniAdSDK getInstance() {
        return INSTANCE;
    }

    public void reInit(Activity activity) {
        context = activity;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public boolean isBlackListUser() {
        return false;
    }

    public void showAdByScene(Context context, final String scene, final IAdListener listener) {
        if (context == null) {
            listener.onFailed(-1, "no context to show the ad in");
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(scene)
                .setPositiveButton("Watched", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onReward(scene, 1);
                    }
                })
                .setNegativeButton("Close", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        listener.onClosed();
                    }
                })
                .show();
        listener.onShow();
    }

    public void delayShowAdByScene(final Context context, final String scene, long delayMs, final IAdListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                showAdByScene(context, scene, listener);
            }
        }, delayMs);
    }

    public void onCreate() {
    }

    public void showFloatingView(Activity activity) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onStart() {
    }

    public void onDestory() {
    }

    public void onScreenTouchEvent() {
    }

    public void onScreenTouchEventXY(MotionEvent event) {
    }
}
