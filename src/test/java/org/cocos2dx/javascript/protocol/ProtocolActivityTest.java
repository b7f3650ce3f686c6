/*
 * Robolectric tests that launch ProtocolActivity, press a button on its consent dialog, and check
 * what was stored and whether the game screen opened. They rely on the stub VivoAdManager
 * reporting success synchronously, so the game starts within the same call.
 */
package org.cocos2dx.javascript.protocol;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.HcxxApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProtocolActivityTest {
    /**
     * The dialog's button handler is delivered through the main looper, so idling it runs the
     * click's work, including finish and any activity start, before the caller asserts.
     */
    private ProtocolActivity answer(int button) {
        ProtocolActivity activity = Robolectric.setupActivity(ProtocolActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertOpensGame(ProtocolActivity activity) {
        // getNextStartedActivity gives null when nothing was started, so the class-name check
        // fails on a missing launch.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusingStoresNothingAndOpensNoGame() {
        ProtocolActivity activity = answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        // The flag is expected to stay at its default of false because refusing never writes it.
        assertFalse(HcxxApplication.userIsAgreeProtocol());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreeingOpensGameAndLaterLaunchesAskNothing() {
        assertOpensGame(answer(AlertDialog.BUTTON_POSITIVE));
        assertTrue(HcxxApplication.userIsAgreeProtocol());
        HcxxApplication.act.onCreate();
        assertEquals(2, ShadowLog.getLogsForTag("TAG").size());
        // A second launch after consent must show no dialog and reach the game directly through
        // the stored flag.
        assertOpensGame(Robolectric.setupActivity(ProtocolActivity.class));
    }
}
