/*
 * Follows the path from the mine tab's appointment counter to the consult screen and checks that
 * its web view loads the server's consult page.
 */
package com.sollevik.dxyz.ui.activity;

import android.webkit.WebView;

import com.sollevik.dxyz.Flows;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConsultActivityTest {

    @Test
    public void showsTheServersConsultPage() {
        String api = Screens.server().api();
        MainActivity main = Flows.main();
        main.findViewById(R.id.navigation_mine).performClick();
        // The counter is only found after the tab switch has been processed, so the test waits
        // instead of clicking a null view.
        assertTrue(Screens.waitFor(() -> main.findViewById(R.id.personal_appointment_num_tv) != null));
        main.findViewById(R.id.personal_appointment_num_tv).performClick();
        ConsultActivity activity = Flows.next(main, ConsultActivity.class);
        assertEquals("免费咨询", activity.getToolbarTitle().getText().toString());
        WebView web = activity.findViewById(R.id.webview);
        String page = api.substring(0, api.indexOf("/app1dxyz/")) + "/page/consult/1/index.html";
        assertTrue(Screens.waitFor(() -> page.equals(shadowOf(web).getLastLoadedUrl())));
    }
}
