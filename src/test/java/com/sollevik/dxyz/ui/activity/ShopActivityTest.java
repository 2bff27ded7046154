/*
 * Walks from the life feed's shop cell to the drug list and checks the screen each row button
 * starts. The ask and buy buttons open web pages by link, and the left-picture row's button opens
 * the consult screen.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ShopActivityTest {

    @Test
    public void theShopCellOpensTheDrugRowsWhoseButtonsOpenTheirPages() {
        // SectionFeed.main scrolls the life feed until the shop cell's text shows; the tall screen
        // set on the class keeps the rows in reach.
        MainActivity main = SectionFeed.main(R.id.navigation_life, "购物商城");
        SectionFeed.click(main, "购物商城");
        ShopActivity shop = SectionFeed.next(main, ShopActivity.class, "¥45.00");
        assertEquals("购物商城", shop.getToolbarTitle().getText().toString());
        assertTrue(Screens.texts(shop).containsAll(Arrays.asList("用于全面性发作和部分性发作，遵医嘱服用。",
                "用于成人及儿童部分性发作的加用治疗。", "0.25g×30片", "¥62.00")));

        // SectionFeed.click taps the first visible view with exactly that text in view-tree order,
        // so this is the first such ask button; its web link must end with the consult page path.
        SectionFeed.click(shop, "询价");
        Intent ask = shadowOf(shop).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), ask.getComponent().getClassName());
        assertTrue(ask.getStringExtra("alink").endsWith("/page/consult/1/index.html"));
        SectionFeed.click(shop, "本院购买");
        assertTrue(shadowOf(shop).getNextStartedActivity().getStringExtra("alink").endsWith("/page/drug/801/index.html"));
        SectionFeed.click(shop, "免费咨询"); // the left-picture row asks through the consult screen
        assertEquals(ConsultActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }
}
