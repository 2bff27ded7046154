/*
 * Checks that the Community screen is titled 互助社区 and that its WebView loads the article page the
 * server returns for it.
 */
package com.sollevik.dxyz.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    @Test
    public void opensThePageTitledCommunity() {
        Screens.server();
        Intent intent = new Intent(OldHome.app(), Community.class);
        Community page = Robolectric.buildActivity(Community.class, intent).setup().get();
        assertEquals("互助社区", ((TextView) page.findViewById(R.id.title_tv_center)).getText().toString());
        // it asks the server for the page by that title and shows it
        WebView web = page.findViewById(R.id.webview);
        // The URL comes from a server reply, so the test waits until the WebView has loaded
        // something before inspecting it.
        assertTrue(Screens.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null));
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/page/article/113/index.html"));
    }
}
