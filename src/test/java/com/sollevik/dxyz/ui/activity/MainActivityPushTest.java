/*
 * Shows that a push message reaches the app's receiver only after the privacy agreement is
 * accepted and only while the app is in front. Receipt is seen through the message and extras the
 * receiver writes to the log under the app's tag.
 */
package com.sollevik.dxyz.ui.activity;

import android.widget.CheckBox;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.ui.view.PrivacyPolicyMyView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import cn.jpush.android.api.JPushInterface;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityPushTest {

    private static boolean logged(String text) {
        // Any message under the tag that contains the text counts, so the whole text need not
        // match.
        return ShadowLog.getLogsForTag("com.sollevik.dxyz").stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void aPushReachesTheMessageReceiverOnceTheAgreementIsAcceptedWhileTheAppIsInFront() {
        Screens.server();
        // A first start shows the privacy dialog, whose view is reached through the static
        // PrivacyPolicyMyView.CustomView.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((CheckBox) PrivacyPolicyMyView.CustomView.findViewById(R.id.agreementCheckBox)).setChecked(true);
        PrivacyPolicyMyView.CustomView.findViewById(R.id.privacypolicy_btn).performClick();

        // deliverMessage returning true shows that the message was handed on.
        assertTrue(JPushInterface.deliverMessage("复诊提醒", "明天上午9点王海主任复诊", "{\"aid\":\"401\"}"));
        assertTrue(Screens.waitFor(() -> logged("message : 明天上午9点王海主任复诊\nextras : {\"aid\":\"401\"}")));

        // Pausing takes the app out of the front, so the second message must not be logged.
        controller.pause();
        JPushInterface.deliverMessage("复诊提醒", "后天复诊", "");
        // The looper is idled so that any delivery would have run before the log is checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(logged("后天复诊"));
    }
}
