/*
 * Checks Docking's static entry points that the game calls: ad events open one ad each, tip events
 * toast, a delayed ad waits out its delay, and the blacklist answer comes from the ad SDK. Each
 * test starts MainActivity first, so the SDKs have the activity to show ads and toasts on.
 */
package com.google.android.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;

import com.dornelia.common.MainActivityTest;
import com.uniadsdk.plugin.YDUniAdSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DockingTest {

    @Before
    public void startApp() throws Exception {
        MainActivityTest.start(null);
    }

    @Test
    public void adEventsRequestAnAdEach() {
        // Nine events; after idle() runs anything they posted, the count of shown dialogs must
        // equal the count of events, and each must be an open AlertDialog.
        Runnable[] events = {Docking::ShowRewardVideo, Docking::ShowGarageMenu, Docking::ShowPauseMenu,
                Docking::PlayGame, Docking::ShowShopMenu, Docking::ShowClassicModeMenu,
                Docking::PauseBackToMain, Docking::ShowSettingMenu, Docking::ShowGameEndMenu};
        for (Runnable event : events) {
            event.run();
        }
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> ads = ShadowDialog.getShownDialogs();
        assertEquals(events.length, ads.size());
        for (Dialog ad : ads) {
            assertTrue(ad instanceof AlertDialog && ad.isShowing());
        }
    }

    @Test
    public void tipEventsToastOnTheActivity() {
        Docking.ShowTip();
        Docking.ShowTipChestNotReady();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void delayedAdShowsAfterItsDelayAndTellsTheGameNothing() {
        Docking.delayShowAdByScene("scene", 1000);
        // YDUniAdSDK posts the delayed show 1000 ms ahead: at 900 ms no dialog exists, and at 1000
        // ms it does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AlertDialog ad = (AlertDialog) ShadowDialog.getLatestDialog();
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Even a watched and closed delayed ad sends the game no message.
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
    }

    @Test
    public void blackListAnswerIsTheAdSdks() {
        // Comparing with the SDK's answer rather than a fixed value checks that Docking returns
        // that answer unchanged.
        assertEquals(YDUniAdSDK.getInstance().isBlackListUser(), Docking.isBlackListUser());
    }
}
