package com.sollevik.dxyz.activity;

import android.content.Intent;
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    @Test
    public void opensThePageTitledCommunity() {
        Screens.server();
        Intent intent = new Intent(OldHome.app(), Community.class);
        Community page = Robolectric.buildActivity(Community.class, intent).setup().get();
        assertEquals("互助社区", ((TextView) page.findViewById(R.id.title_tv_center)).getText().toString());
        // it asks the server for the page by that title; the seed data has none, so the screen says so
        assertTrue(Screens.waitFor(() -> "加载数据失败".equals(ShadowToast.getTextOfLatestToast())));
    }
}
