/*
 * Opens the avatar chooser from the drawer's head image for a logged-in user and picks the third
 * picture. It checks that the choice is stored on the server, kept in the app's login info and
 * returned to the caller as RESULT_OK.
 */
package com.sollevik.dxyz.ui.activity;

import android.app.Activity;
import android.widget.GridView;

import com.sollevik.dxyz.Accounts;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.bean.UheadImgList;

import com.sollevik.dxyz.application.MyApplication;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HeadPicGvActivityTest {

    @Test
    public void choosesAnAvatarFromTheDrawersHeadImage() {
        Accounts.login("13900150001", "小何");
        MainActivity main = Accounts.main();
        main.findViewById(R.id.head_iv).performClick();
        HeadPicGvActivity h = Robolectric.buildActivity(HeadPicGvActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        assertEquals("选择头像", h.getToolbarTitle().getText().toString());
        GridView grid = h.findViewById(R.id.head_gv_pic);
        // The grid fills from a server reply, so the test waits for at least three items, because
        // index 2 is picked below.
        assertTrue(Screens.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 2));

        // The URL is read before the tap so that it can be compared with where it ends up.
        String imgurl = ((UheadImgList) grid.getAdapter().getItem(2)).getImgurl();
        // This passes no view, with position 2 and row id 2.
        grid.performItemClick(null, 2, 2);
        assertTrue(Screens.waitFor(h::isFinishing));
        assertEquals("头像修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(h).getResultCode());
        // The stored uface and the in-memory login info must both hold the new URL; either one
        // alone does not pass.
        assertEquals(imgurl, Accounts.stored("13900150001").get("uface"));
        assertEquals(imgurl, ((MyApplication) RuntimeEnvironment.getApplication()).getLoginInfo().getUface());
    }
}
