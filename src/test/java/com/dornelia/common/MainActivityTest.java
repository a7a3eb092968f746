/*
 * Checks MainActivity's start-up, back key and background-music flag against the sign-in and ad
 * SDKs. start() is shared with the other test classes: it launches the activity and waits until
 * YDSDK.init has received it, so every later assertion sees a finished setup. The SDK objects are
 * static singletons, so their state can outlive a test, and musicOff resets the one static flag
 * that the music test reads first.
 */
package com.dornelia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;

import com.common.decrypt_string;
import com.uniadsdk.plugin.YDUniAdSDK;
import com.uniadsdk.report.td.TDEventContans;
import com.uniadsdk.utils.Consts;
import com.ydtx.rhsdk.YDSDK;
import com.ydtx.rhsdk.utils.SimplePreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Starts MainActivity as the app does and runs the main looper until its polling thread has
     * handed the activity to the sign-in SDK's init.
     */
    public static MainActivity start(Bundle savedState) throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // setup(savedState) passes the bundle to onCreate, which sends the activity down its
        // restored-state path, while setup() gives onCreate null.
        MainActivity activity = (savedState == null ? controller.setup() : controller.setup(savedState)).get();
        long deadline = System.currentTimeMillis() + 20000;
        // YDSDK.init stores its activity, so the wait ends on this very activity rather than on
        // non-null: the singleton can still hold the activity of an earlier start.
        while (YDSDK.getInstance().getActivity() != activity) {
            if (System.currentTimeMillis() > deadline) {
                fail("the polling thread never finished the SDK setup");
            }
            // The polling thread runs in real time, so the wait sleeps, and idling the main looper
            // then runs whatever that thread posted there.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @After
    public void musicOff() {
        // first is static and outlives the activity, so clearing it keeps the music test's first
        // check from seeing a value left by an earlier test.
        MainActivity.first = false;
    }

    @Test
    public void freshStartSetsUpBothSdks() throws Exception {
        MainActivity activity = start(null);
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertSame(RuntimeEnvironment.getApplication(), YDSDK.getInstance().getApplication());
        assertSame(activity, YDUniAdSDK.getInstance().getContext());
        assertTrue(ShadowLog.getLogsForTag("AdUtils").isEmpty());
    }

    @Test
    public void savedStateStartRunsOutOfPollingAndReports() throws Exception {
        long began = System.currentTimeMillis();
        MainActivity activity = start(new Bundle());
        // The test expects a restored start to wait out the whole polling, at least 11.5 seconds,
        // before init runs.
        assertTrue(System.currentTimeMillis() - began >= 11500);
        // Default 1 tells a missing key apart from the -1 that the polling is expected to store
        // when it gives up.
        assertEquals(-1, SimplePreference.getInt(Consts.KEY_IS_OK, 1, RuntimeEnvironment.getApplication()));
        assertSame(activity, YDUniAdSDK.getInstance().getContext());
        assertEquals(1, ShadowLog.getLogsForTag("AdUtils").size());
        assertTrue(ShadowLog.getLogsForTag("AdUtils").get(0).msg.contains(TDEventContans.TD_EVENT_REQUEST_AD_CONFIG));
    }

    @Test
    public void backExitsThroughTheSignInSdkAndKeysAreSwallowed() throws Exception {
        MainActivity activity = start(null);
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // The exit only takes effect once the main looper is idled, so the activity is not
        // finishing right after onKeyDown returns false.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // The matching key-up returns true, so the back key is consumed rather than passed on.
        assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
    }

    @Test
    public void backgroundMusicFollowsTheStoredFlag() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MainActivity.checkBgMusic(app);
        assertFalse(MainActivity.first);
        // commit() writes synchronously, so the flag is stored before start(null) brings onResume
        // to read it.
        app.getSharedPreferences(app.getPackageName() + decrypt_string.decrypt(new int[]{6516,90,2,70,90,4,24,21,13,17,6,4,6,17,18,7}), Context.MODE_PRIVATE)
                .edit().putBoolean(decrypt_string.decrypt(new int[]{56541,191,186,176,168,174,180,190}), true).commit();
        // onResume then tries the hidden music asset, which is not shipped: the failure is caught.
        start(null);
        assertTrue(MainActivity.first);
    }
}
