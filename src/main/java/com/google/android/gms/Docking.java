/*
 * A static bridge from game events to the ad layer. Each event method logs a fixed message, and
 * most request an ad for a fixed scene through AdManager; a few only show a toast or only log. It
 * keeps the activity registered by MainActivity.onCreate, which showToast needs, and toasts are
 * skipped silently before that. Logging is switched off by the DEBUG constant.
 */
package com.google.android.gms;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.common.decrypt_string;
import com.uniadsdk.plugin.YDUniAdSDK;

public class Docking {

    /**
     * Constant false, so log never writes anything.
     */
    private static final boolean DEBUG=false;
    private static final String TAG = "BigAndroid";
    /**
     * Set by fromActivityOnCreate; showToast does nothing while it is null.
     */
    private static Activity mActivity;
    private static Context mContext;

    static void ShowRewardVideo() {
        log(decrypt_string.decrypt(new int[]{45307,15608,50643,57147,57930}));

        showAdByScene(decrypt_string.decrypt(new int[]{41679,140,131,142,134,130,144,157,138,152,142,157,139}));
    }

    /**
     * Only logs; no ad is requested for this event, as with ShowMainMenu, ContinueGame and
     * ShowGameMenu.
     */
    public static void CallSplash() {
        log(decrypt_string.decrypt(new int[]{34273,2530,61641,56033,55726}));
    }

    public static void ShowGarageMenu() {
        log(decrypt_string.decrypt(new int[]{18632,50963,6573,55489,10785,51118,51022}));

        showAdByScene(decrypt_string.decrypt(new int[]{49069,254,197,194,218,234,204,223,204,202,200,248,228}));
    }

    public static void ShowPauseMenu() {
        log(decrypt_string.decrypt(new int[]{15737,23367,17475,23547,27941}));

        showAdByScene(decrypt_string.decrypt(new int[]{9979,168,147,148,140,171,154,142,136,158,174,178}));
    }

    public static void PlayGame() {
        log(decrypt_string.decrypt(new int[]{24429,61,1,12,20,42,12,0,8}));

        showAdByScene(decrypt_string.decrypt(new int[]{35960,63,25,21,29,43,12,25,10,12}));
    }

    public static void ShowShopMenu() {
        log(decrypt_string.decrypt(new int[]{32551,6425,1565,10849,8624}));

        showAdByScene(decrypt_string.decrypt(new int[]{46161,2,57,62,38,2,57,62,33,4,24}));
    }

    public static void ShowMainMenu() {
        log(decrypt_string.decrypt(new int[]{17558,8872,15788,2733,56547,54260}));
    }

    /**
     * Shows a toast instead of an ad, as ShowTipChestNotReady also does.
     */
    public static void ShowTip() {
        log(decrypt_string.decrypt(new int[]{64561,40929,34059,39261,30662,39726,41908}));

        showToast(decrypt_string.decrypt(new int[]{21340,13872,55467,13379,3289,125}));
    }

    public static void ShowTipChestNotReady() {
        log(decrypt_string.decrypt(new int[]{58224,32928,39498,34290,34448,47341,39105}));


        showToast(decrypt_string.decrypt(new int[]{2616,27834,28632,20901,29065,25}));
    }

    public static void ShowClassicModeMenu() {
        log(decrypt_string.decrypt(new int[]{10778,19492,21280,21717,31586,16443,29973,24406,48504}));


        showAdByScene(decrypt_string.decrypt(new int[]{61750,101,94,89,65,123,89,82,83,99,127}));
    }

    public static void ContinueGame() {
        log(decrypt_string.decrypt(new int[]{24158,14556,3586,11026,51516,12007,4005,8377,8371,12390,15441}));
    }

    public static void PauseBackToMain() {
        log(decrypt_string.decrypt(new int[]{62584,37626,42020,33076,25370,33985,42371,31660,41638,47683,27661}));

        showAdByScene(decrypt_string.decrypt(new int[]{52808,7,38,11,36,33,43,35,10,41,43,35,0,39,37,45,10,60,38}));
    }

    public static void ShowSettingMenu() {
        log(decrypt_string.decrypt(new int[]{33287,58425,64317,2489,64873,63307,5477}));

        showAdByScene(decrypt_string.decrypt(new int[]{30796,31,36,35,59,31,41,56,56,37,34,43,25,5}));
    }

    public static void ShowGameMenu() {
        log(decrypt_string.decrypt(new int[]{25543,1529,6909,3583,456,5771,62629}));

    }

    public static void ShowGameEndMenu() {
        log(decrypt_string.decrypt(new int[]{9346,19130,18061,23121,17373}));


        showAdByScene(decrypt_string.decrypt(new int[]{1987,132,162,174,166,140,181,166,177}));
    }


    /**
     * Every ad-showing event goes through the AdManager singleton, which moves the work to the
     * main thread.
     */
    static void showAdByScene(String scene) {
        AdManager.getInstance().showAdByScene(scene);
    }

    /**
     * Passes the ad SDK's blacklist status straight through.
     */
    public static boolean isBlackListUser() {
        return YDUniAdSDK.getInstance().isBlackListUser();
    }

    public static void fromApplicationOnCreate(Application context) {
        mContext = context;
    }

    public static void fromActivityOnCreate(Activity activity) {
        mActivity = activity;
    }

    /**
     * Callable from any thread, because the toast is posted to the UI thread; exceptions are
     * swallowed and a fixed string is always returned.
     */
    static String showToast(final String msg) {
        try{
            if(mActivity!=null){
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mActivity,msg,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }catch (Exception e){
        }
        return decrypt_string.decrypt(new int[]{13867});
    }

    /**
     * The delay is passed on to AdManager unchanged; that path reports no result back to the game.
     */
    static void delayShowAdByScene(String scene, long delayMs) {
        AdManager.getInstance().delayShowAdByScene(scene,delayMs);
    }



    public static void fromApplicationAttachBaseContext(Context baseContext) {
    }

    /**
     * Writes to logcat under TAG only when DEBUG is true.
     */
    public static void log(String message) {
        if(DEBUG){
            Log.d(TAG,message);
        }
    }
}
