/*
 * One test: VedioMainActivity, built from a plain intent, fetches the call-centre number into its
 * static telphone field. It fills its category tab and an article title from the server, and the
 * tab starts VedioActivity titled with the tab's text.
 */
package com.sollevik.dxyz.activity;

import android.content.Intent;
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Nothing in the program opens VedioMainActivity; the host may start it. */
@RunWith(RobolectricTestRunner.class)
public class VedioMainActivityTest {

    @Test
    public void startedByItsIntentItFetchesTheCallCentresNumberAndItsCategoryTabsOpenTheVideoPage() {
        Screens.server();
        // The static field is cleared first, so the wait below proves this run fetched the number.
        VedioMainActivity.telphone = null;
        VedioMainActivity page = Robolectric.buildActivity(VedioMainActivity.class,
                new Intent(OldHome.app(), VedioMainActivity.class)).setup().get();
        assertTrue(Screens.waitFor(() -> "400-800-1200".equals(VedioMainActivity.telphone)));
        TextView tab = page.findViewById(R.id.home_type_tv1);
        // The tab text arrives from the server, so the wait holds until it reads 专家团队.
        assertTrue(Screens.waitFor(() -> "专家团队".equals(tab.getText().toString())));
        assertTrue(Screens.waitFor(() -> Screens.texts(page).contains("什么是癫痫？一文读懂")));
        tab.performClick();
        // The tab's own text is passed on as VedioActivity's title extra.
        assertEquals("专家团队", OldHome.started(page, VedioActivity.class).getStringExtra("title"));
    }
}
