/*
 * Hosts the Unity player and forwards every lifecycle, intent, permission and touch event to the
 * YDSDK and YDUniAdSDK singletons, so both SDKs follow the same activity state as the game.
 * onCreate registers the activity with Docking, reads a stored flag that decides whether
 * background music plays, installs the YDSDK listener, and then starts a thread that polls a
 * SimplePreference integer for up to about 12 seconds before finishing SDK setup on the UI thread.
 * One static MediaPlayer is shared by the music methods; it is released on every pause or stop and
 * rebuilt on resume when first is set.
 */
package com.dornelia.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.common.decrypt_string;
import com.google.android.gms.AdManager;
import com.google.android.gms.Docking;
import com.uniadsdk.plugin.YDUniAdSDK;
import com.uniadsdk.report.td.TDEventContans;
import com.uniadsdk.utils.AdUtils;
import com.uniadsdk.utils.Consts;
import com.unity3d.player.UnityPlayerActivity;
import com.ydtx.rhsdk.IYDActivitySDKListener;
import com.ydtx.rhsdk.YDSDK;
import com.ydtx.rhsdk.plugin.YDUser;
import com.ydtx.rhsdk.utils.SimplePreference;
import com.ydtx.rhsdk.verify.URealNameInfo;
import com.ydtx.rhsdk.verify.UToken;

import java.io.IOException;

public class MainActivity extends UnityPlayerActivity {

    /**
     * Set only by checkBgMusic when the stored preference is true and never cleared, so once set,
     * music restarts on every resume for the life of the process.
     */
    static boolean first;
    /**
     * Shared by all music methods; null means nothing is loaded, and the next startMusic must
     * build a new player.
     */
    private static MediaPlayer player;
    private static AssetManager assetManager;

    @Override
    protected void onCreate(Bundle bundle) {
        // Must come before super.onCreate, because window features can only be requested before
        // the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        //Docking 接管
        Docking.fromActivityOnCreate(this);
        // Runs before the first onResume, so first is already decided when onResume checks it.
        checkBgMusic(this);
        // The listener is installed before the SDK's onCreate and init calls below, so it is in
        // place before they run.
        setYDRHSDKListener();
        //初始化SDK
        YDSDK.getInstance().onCreate();
        YDUniAdSDK.getInstance().onCreate();
        String tag = decrypt_string.decrypt(new int[]{14304,181,174,169,161,164,179,164,171});
        // A non-null bundle means the activity is being recreated; the Consts.KEY_IS_OK value is
        // reset to -1 and the ad SDK is reinitialised against this new instance.
        if(bundle!=null){
            Log.e(tag,decrypt_string.decrypt(new int[]{64497,42146,43452,40414,1259,34570,34094,45055,43009,44335,40647,45055,27196,45022,29738,43668,179,176,146,133,152,135,152,133,136}));
            SimplePreference.putInt(Consts.KEY_IS_OK,-1,YDSDK.getInstance().getApplication());
            YDUniAdSDK.getInstance().reInit(this);
        }else{
            Log.e(tag,decrypt_string.decrypt(new int[]{18702,5725,6979,12065,46612,8813,5942,9295,13061,50901,6251,76,79,109,122,103,120,103,122,119}));
        }

        // Polling runs off the UI thread, so the sleeps do not block rendering.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isOk = false;
                // i counts elapsed milliseconds 0, 500, …, 11500: at most 24 reads, each failed
                // one followed by a 500 ms sleep, about 12 s in total.
                for(int i=0;i<12000;i+=500){
                    // The default is 1 when the key is absent, so a missing value counts as ready
                    // on the first read.
                    int readyFlag = SimplePreference.getInt(decrypt_string.decrypt(new int[]{24982,227,248,255,247,242,201,255,229,201,249,253}), 1, YDSDK.getInstance().getApplication());
                    if(readyFlag==1){
                        isOk = true;
                        break;
                    }
                    try {
                        Thread.sleep(500);
                    }catch (InterruptedException e){
                        e.printStackTrace();
                        // An interrupt ends polling early with isOk still false, which leads to
                        // the timeout branch.
                        break;
                    }
                }
                // Copied into a final local because isOk is reassigned and so cannot be captured
                // by the anonymous Runnable.
                final boolean finalIsOk = isOk;
                // SDK init and the floating view work with views, so they are posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both branches make the same three calls; the timeout branch only adds a
                        // report event.
                        if(finalIsOk){
                            YDSDK.getInstance().init(MainActivity.this);
                            YDUniAdSDK.getInstance().setContext(MainActivity.this);
                            YDUniAdSDK.getInstance().showFloatingView(MainActivity.this);
                        }else {
                            //时间到了依然没有判断结果，执行兜底处理
                            YDSDK.getInstance().init(MainActivity.this);
                            YDUniAdSDK.getInstance().setContext(MainActivity.this);
                            YDUniAdSDK.getInstance().showFloatingView(MainActivity.this);
                            // The timeout is recorded under the TD_EVENT_REQUEST_AD_CONFIG event
                            // with two fixed values.
                            AdUtils.doTDCommonReport(TDEventContans.TD_EVENT_REQUEST_AD_CONFIG
                                    , decrypt_string.decrypt(new int[]{36893,110,121,118,50883,7198,7576,62955})
                                    , decrypt_string.decrypt(new int[]{4390}));
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 设置操作回调
     */
    private void setYDRHSDKListener() {
        // Only onResult does any work; the other callbacks are empty.
        YDSDK.getInstance().setSDKListener(new IYDActivitySDKListener() {
            @Override
            public void onCancelQuitResult() {
            }

            @Override
            public void onSureQuitResult() {
            }

            @Override
            public void onLoginResult(String s) {
            }

            @Override
            public void onLogout() {
            }

            @Override
            public void onResult(int code, String msg) {
                String loginType = decrypt_string.decrypt(new int[]{31271,75,72,64,78,73,120,85,66,84,82,75,83});
                // Code 5 reports status 0 with the SDK's message, code 4 reports status 1 with a
                // fixed text, and any other code is ignored.
                switch (code) {
                    case 5:
                        // The catch keeps a reporting exception from propagating back into the SDK
                        // callback.
                        try {
                            AdManager.getInstance().doLoginReport(loginType,0,msg);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    case 4:
                        try {
                            AdManager.getInstance().doLoginReport(loginType,1,decrypt_string.decrypt(new int[]{48824,51395,57837,56488,60455}));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                }
            }

            @Override
            public void onAuthResult(UToken uToken) {
            }

            @Override
            public void onRealNameResult(URealNameInfo uRealNameInfo) {
            }

            @Override
            public void onSwitchAccount() {
            }

            @Override
            public void onSwitchAccount(String s) {
            }
        });
    }

    /**
     * 管理activity生命周期回调
     */
    @Override
    protected void onResume() {
        super.onResume();
        YDSDK.getInstance().onResume();
        YDUniAdSDK.getInstance().onResume();
        // After onPause has released the player, startMusic builds a new one from the asset.
        if(first){
            startMusic(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        YDSDK.getInstance().onPause();
        YDUniAdSDK.getInstance().onPause();
        try {
            // The player is released on pause so music stops in the background; onStop then finds
            // player already null after a pause.
            if(player!=null){
                player.reset();
                player.release();
                player=null;
            }
        }catch (Exception e){

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        YDSDK.getInstance().onStop();
        YDUniAdSDK.getInstance().onStop();
        try {
            if(player!=null){
                player.reset();
                player.release();
                player=null;
            }
        }catch (Exception e){

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        YDSDK.getInstance().onStart();
        YDUniAdSDK.getInstance().onStart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        YDSDK.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YDSDK.getInstance().onDestroy();
        YDUniAdSDK.getInstance().onDestory();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        YDSDK.getInstance().onRestart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YDSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        YDSDK.getInstance().onRequestPermissionResult(requestCode,permissions,grantResults);
    }

    /**
     * 屏幕操作，重置定时刷新
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Any touch or key interaction reaches the ad SDK first, before the normal handling in
        // super.
        YDUniAdSDK.getInstance().onScreenTouchEvent();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //屏幕滑动操作，重置定时刷新
        if(ev.getAction() == MotionEvent.ACTION_MOVE){
            YDUniAdSDK.getInstance().onScreenTouchEvent();
        }
        // Every event's coordinates go to the ad SDK before normal dispatch, whose result is
        // returned unchanged.
        YDUniAdSDK.getInstance().onScreenTouchEventXY(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent keyEvent) {
        // The back key does not finish the activity here; exit is run on the main thread through
        // YDSDK.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            YDSDK.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    exit();
                }
            });
        }
        // Returns false for every key without calling super, so the superclass's key-down handling
        // is skipped.
        return false;
    }

    /**
     * 退出
     */
    public void exit(){
        // Exit happens only when YDUser reports support for this feature name; otherwise pressing
        // back does nothing.
        if(YDUser.getInstance().isSupport(decrypt_string.decrypt(new int[]{2891,46,51,34,63}))){
            YDUser.getInstance().exit();
        }
    }

    /**
     * 播放音乐
     */
    public void prepareMusic(){
        // Builds a new player from the asset and starts it at once; prepare() is synchronous, so
        // start() follows a fully loaded source.
        player = new MediaPlayer();
        assetManager = getAssets();
        try {
            AssetFileDescriptor fd = assetManager.openFd(decrypt_string.decrypt(new int[]{23265,128,128,207,140,145,210}));
            // The offset and length select this asset's region inside the package file descriptor,
            // so the player reads only that file.
            player.setDataSource(fd.getFileDescriptor(),fd.getStartOffset(),fd.getLength());
            fd.close();

            player.prepare();

            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the shared player and clears it, so the next startMusic builds a fresh one.
     */
    public static void stopMusic(Context activity){
        if(player!=null){
            player.reset();
            player.release();
            player=null;
        }
    }
    public static void startMusic(Context activity){
        try {
            // An existing player is resumed rather than rebuilt.
            if(player!=null){
                player.start();
                return;
            }
            player = new MediaPlayer();
            assetManager = activity.getAssets();

            AssetFileDescriptor fd = assetManager.openFd(decrypt_string.decrypt(new int[]{56733,252,252,179,240,237,174}));
            player.setDataSource(fd.getFileDescriptor(),fd.getStartOffset(),fd.getLength());
            fd.close();

            player.prepare();

            player.start();

            //设置播放结束监听器
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    player.start();
                    player.setLooping(true);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void checkBgMusic(Context context) {
        // The preferences file name is the package name plus a fixed suffix.
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName() + decrypt_string.decrypt(new int[]{6516,90,2,70,90,4,24,21,13,17,6,4,6,17,18,7}), Context.MODE_PRIVATE);
        boolean open_music = sp.getBoolean(decrypt_string.decrypt(new int[]{56541,191,186,176,168,174,180,190}), false);
        // A false or missing value leaves first unchanged, so music stays off.
        if(open_music){
            first = true;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        return true;
    }
}
