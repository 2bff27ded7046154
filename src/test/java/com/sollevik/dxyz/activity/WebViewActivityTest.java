/*
 * Tests of WebViewActivity. From the home page's ask button it loads the about page with KEY 在线咨询.
 * A tel: link goes to the dialer, and a volume key leaves the page open. With an empty link extra
 * it loads the first article of the KEY's column.
 */
package com.sollevik.dxyz.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void askTheDoctorOpensTheClinicsPage() {
        HomeActivity home = OldHome.open();
        // The ask button of the home page starts WebViewActivity; click() checks the started type.
        WebViewActivity page = OldHome.click(home, home.findViewById(R.id.home_ask_ll), WebViewActivity.class);
        assertEquals("在线咨询", page.getIntent().getStringExtra("KEY"));
        WebView web = page.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/page/about/1/index.html"));
        // the page's phone link opens the dialer, and a volume key leaves the page open
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:400-800-1200"));
        // The intercepted tel: link must start an ACTION_DIAL intent.
        assertEquals(Intent.ACTION_DIAL, shadowOf(page).getNextStartedActivity().getAction());
        // A volume key is not treated as back: the page must not finish.
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(page.isFinishing());
    }

    @Test
    public void withoutALinkItOpensTheFirstArticleOfTheTitle() {
        Screens.server();
        // An empty link extra makes the page look up the first article of the column named by KEY.
        Intent intent = new Intent(OldHome.app(), WebViewActivity.class).putExtra("KEY", "认识癫痫").putExtra("link", "");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertTrue(Screens.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null));
        // For 认识癫痫 that first article is 107, so its page path is loaded.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/page/article/107/index.html"));
    }
}
