/*
 * Passes ad-scene requests from game code to YDUniAdSDK on the main thread and turns that SDK's
 * callbacks into JavaUnity reward results. For one scene name, compared in several callbacks, it
 * records whether a reward callback arrived before the ad closed and reports success or failure to
 * the game. A failed load for that scene schedules delayFailRunnable 800 ms later, and onShow
 * cancels it. isReward lives on the singleton and is shared by every listener. doLoginReport
 * builds a login map from values passed in by MainActivity.
 */
package com.google.android.gms;

import android.os.Handler;
import android.os.Looper;

import com.common.decrypt_string;
import com.uniadsdk.bx.IAdListener;
import com.uniadsdk.bx.LoadAdData;
import com.uniadsdk.bx.NativeAdData;
import com.uniadsdk.plugin.YDUniAdSDK;
import com.brabedex.android.JavaUnity;
import com.ydtx.rhsdk.YDSDK;

import java.util.HashMap;
import java.util.Map;

public class AdManager {

    private static final String TAG = "AdManager";

    /**
     * Bound to the main looper, so delayFailRunnable runs on the UI thread and can be cancelled
     * with removeCallbacks.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile AdManager instance;

    /**
     * Shared by all listeners created in showAdByScene; set by onReward or onAdStyleReward, and
     * cleared when the tracked scene closes or its delayed failure runs.
     */
    private boolean isReward = false;

    /**
     * Runs 800 ms after a failed load: it clears the reward flag, reports failure to the game, and
     * shows a SafeCount3Dialog, or a toast when the ad SDK has no context.
     */
    private Runnable delayFailRunnable = new Runnable() {
        @Override
        public void run() {
            isReward = false;
            Docking.showToast(decrypt_string.decrypt(new int[]{49559,39105,37670,16928,37441,39078,19634,16027,19040,48026,38297,36890,19010}));
            JavaUnity.RewardCallBackFail();
            if(YDUniAdSDK.getInstance().getContext()!=null){
                new SafeCount3Dialog(YDUniAdSDK.getInstance().getContext()).show();
            }else{
                Docking.showToast(decrypt_string.decrypt(new int[]{46325,60835,58948,14146,59171,60407,60109,19449,16130,52984,57595,58744,16160}));
            }
        }
    };

    public static AdManager getInstance() {
        // The unlocked first check keeps the common path free of locking; the second check inside
        // the lock stops two threads from each creating an instance.
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public void showAdByScene(final String scene) {
        // This toast is requested on the caller's thread before the posted work runs;
        // Docking.showToast moves the toast itself to the UI thread.
        if(decrypt_string.decrypt(new int[]{2123,8,7,10,2,6,20,25,14,28,10,25,15}).equals(scene)){
            Docking.showToast(decrypt_string.decrypt(new int[]{65390,42552,44511,41233,43812,44061,41832,41070,42661,64,64,64}));
        }
        YDSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Blacklisted users get a dialog for the tracked scene, but the ad request below
                // is still made.
                if(YDUniAdSDK.getInstance().isBlackListUser()){
                    if(decrypt_string.decrypt(new int[]{44498,145,158,147,155,159,141,128,151,133,147,128,150}).equals(scene)){
                        if(YDUniAdSDK.getInstance().getContext()!=null){
                            new SafeCount3Dialog(YDUniAdSDK.getInstance().getContext(),decrypt_string.decrypt(new int[]{41596,64298,61645,64515,63030,61711,65146,64892,64439,82,82,82}),false).show();
                        }
                    }
                }
                // Each listener captures its own scene, so every callback compares against the
                // scene that was requested.
                YDUniAdSDK.getInstance().showAdByScene(YDUniAdSDK.getInstance().getContext(), scene, new IAdListener() {
                    @Override
                    public void onLoaded() {

                    }

                    @Override
                    public void onLoaded(LoadAdData loadAdData) {

                    }

                    @Override
                    public void onNativeAdLoaded(NativeAdData nativeAdData) {

                    }

                    @Override
                    public void onShow() {
                        // 广告已显示
                        if(scene.equals(decrypt_string.decrypt(new int[]{22197,246,249,244,252,248,234,231,240,226,244,231,241}))){
                            // Showing cancels any pending delayed failure; for example, onFailed
                            // followed by onShow within 800 ms reports no failure.
                            MAIN_HANDLER.removeCallbacks(delayFailRunnable);
                        }
                    }

                    @Override
                    public void onClosed() {
                        // 广告已关闭
                        if(isReward){
                            JavaUnity.RewardCallBackSeccess();
                        }else if(scene.equals(decrypt_string.decrypt(new int[]{30039,20,27,22,30,26,8,5,18,0,22,5,19}))){
                            JavaUnity.RewardCallBackFail();
                            if(YDUniAdSDK.getInstance().getContext()!=null){
                                new SafeCount3Dialog(YDUniAdSDK.getInstance().getContext(),decrypt_string.decrypt(new int[]{62918,43961,41356,37612,37227,44618})).show();
                            }
                        }
                        // Only the tracked scene clears the flag; after another scene closes with
                        // isReward true, success is reported and the flag stays set.
                        if(scene.equals(decrypt_string.decrypt(new int[]{30039,20,27,22,30,26,8,5,18,0,22,5,19}))){
                            isReward = false;
                        }
                    }

                    @Override
                    public void onClicked() {

                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        // 广告失败
                        if(scene.equals(decrypt_string.decrypt(new int[]{48172,111,96,109,101,97,115,126,105,123,109,126,104}))){
                            // Removing before posting leaves at most one pending runnable, which
                            // fires 800 ms after the latest failure.
                            MAIN_HANDLER.removeCallbacks(delayFailRunnable);
                            MAIN_HANDLER.postDelayed(delayFailRunnable,800);
                        }
                    }

                    @Override
                    public void onSkip() {

                    }

                    @Override
                    public void onReward(String s, int i) {
                        // 激励视频奖励
                        isReward = true;
                    }

                    @Override
                    public void onNativeReward(String s, int i) {

                    }

                    @Override
                    public void onAdStyleReward() {
                        isReward = true;
                    }
                });
            }
        });
    }

    /**
     * Passes the scene and delay to the ad SDK with a listener whose callbacks are all empty, so
     * the game gets no reward or failure result from this path.
     */
    public void delayShowAdByScene(final String scene, final long delayMs) {
        YDUniAdSDK.getInstance().delayShowAdByScene(YDUniAdSDK.getInstance().getContext(), scene, delayMs, new IAdListener() {
            @Override
            public void onLoaded() {

            }

            @Override
            public void onLoaded(LoadAdData loadAdData) {

            }

            @Override
            public void onNativeAdLoaded(NativeAdData nativeAdData) {

            }

            @Override
            public void onShow() {
                // 广告已显示
            }

            @Override
            public void onClosed() {
                // 广告已关闭
            }

            @Override
            public void onClicked() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // 广告失败
            }

            @Override
            public void onSkip() {

            }

            @Override
            public void onReward(String s, int i) {
                // 激励视频奖励
            }

            @Override
            public void onNativeReward(String s, int i) {

            }

            @Override
            public void onAdStyleReward() {

            }
        });
    }

    /**
     * Collects the login type, status and source text under three fixed keys; MainActivity's
     * onResult passes status 0 for result code 5 and 1 for code 4.
     */
    public void doLoginReport(String loginType, int status, String from) {
        final Map<String,Object> map = new HashMap<>();
        map.put(decrypt_string.decrypt(new int[]{55723,206,221,206,197,223,229,202,198,206}),loginType);
        map.put(decrypt_string.decrypt(new int[]{4425,59,44,58,60,37,61,10,38,45,44}),status);
        map.put(decrypt_string.decrypt(new int[]{35226,232,255,233,239,246,238,215,233,253}),from);

    }
}
