/*
 * Reaches a doctor's page from the home feed's doctor row and checks what the page shows. It also
 * checks the consult link, the booking form's preset date, the effect of following on the stored
 * collection, and the server's message for an unknown doctor. home prepares the server and a
 * preference and then builds the main screen. feedRow finds the first feed row of a given view
 * type and scrolls it into view. openFromHome chains these steps and builds the doctor page from
 * the intent the first doctor card starts.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.bean.MyCollect;
import com.sollevik.dxyz.bean.MycollectList;
import com.sollevik.dxyz.ui.adapter.DoctorDetailRecycleAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoctorDetailActivityTest {

    /** The home feed's row of the given style (astyle), scrolled into view. */
    static View feedRow(MainActivity main, int astyle) {
        RecyclerView feed = main.findViewById(R.id.recyclerView);
        // The adapter is filled by a server reply, and the search below needs at least one item.
        assertTrue(Screens.waitFor(() -> feed.getAdapter().getItemCount() > 0));
        int row = 0;
        // Steps through positions until the view type equals astyle; for example, 9 is the doctor
        // section used by openFromHome.
        while (feed.getAdapter().getItemViewType(row) != astyle) {
            row++;
        }
        // Only laid-out rows have a view holder, so the row is scrolled into view before
        // findViewHolderForAdapterPosition is asked for it.
        feed.scrollToPosition(row);
        Screens.waitFor(() -> true);
        return feed.findViewHolderForAdapterPosition(row).itemView;
    }

    static MainActivity home() {
        Screens.server();
        // commit, unlike apply, writes synchronously, so the homeys value is stored before the
        // main screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("first", Context.MODE_PRIVATE)
                .edit().putBoolean("homeys", false).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Home feed → the doctor section → the first doctor's card → the doctor page, loaded. */
    static DoctorDetailActivity openFromHome() {
        MainActivity main = home();
        // The doctor row holds an inner grid with one card per doctor; child 0 is the first
        // doctor.
        RecyclerView doctors = feedRow(main, 9).findViewById(R.id.item_recyclerview_grid);
        doctors.getChildAt(0).findViewById(R.id.home_required_article_card).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        DoctorDetailActivity page = Robolectric.buildActivity(DoctorDetailActivity.class, next).setup().get();
        // 神经内科 is the doctor's department, so seeing it means the detail reply has arrived.
        assertTrue(Screens.waitFor(() -> Screens.texts(page).contains("神经内科")));
        return page;
    }

    @Test
    public void showsTheDoctorFromTheFeedCardAndOpensTheOnlineConsult() {
        DoctorDetailActivity page = openFromHome();
        List<String> texts = Screens.texts(page);
        assertEquals("推荐专家详情", page.getToolbarTitle().getText().toString());
        assertTrue(texts.containsAll(java.util.Arrays.asList("张明", "主任医师", "北京华康医院", "咨询量", "1260", "耐心细致")));

        page.findViewById(R.id.doctor_asking_btn).performClick();
        Intent consult = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), consult.getComponent().getClassName());
        assertTrue(consult.getStringExtra("alink").endsWith("/page/consult/1/index.html"));

        // below: the booking form, preset to the date the card passed on
        ((RecyclerView) page.findViewById(R.id.recyclerView)).scrollToPosition(2);
        Screens.waitFor(() -> true);
        // The booking date field is preset to the adate extra that the feed card put into the
        // intent.
        assertEquals(page.getIntent().getStringExtra("adate"),
                ((TextView) page.findViewById(R.id.appointment_date_et)).getText().toString());
    }

    @Test
    public void followingPutsTheDoctorIntoTheCollectionBesideWhatWasThere() {
        DoctorDetailActivity page = openFromHome();
        // the adapter's application object holds the collection ("collect") that MycollectActivity lists
        MyCollect article = new MyCollect();
        // The collection is seeded with one article (id 101) so the test can show that following
        // appends instead of replacing.
        article.setId("101");
        article.setType("热门推荐");
        MycollectList before = new MycollectList();
        before.setMyCollect(article);
        DoctorDetailRecycleAdapter.appContext.saveObject(before, "collect");

        page.findViewById(R.id.doctor_focus_tv).performClick();
        assertEquals("关注成功，已放入我的收藏", ShadowToast.getTextOfLatestToast());
        // After following, the list holds the earlier article first and the doctor (id 501, 张明)
        // second.
        List<MyCollect> kept = ((MycollectList) DoctorDetailRecycleAdapter.appContext.readObject("collect")).getMyCollect();
        assertEquals(2, kept.size());
        assertEquals("101", kept.get(0).getId());
        assertEquals("501", kept.get(1).getId());
        assertEquals("张明", kept.get(1).getTitle());
    }

    @Test
    public void anUnknownDoctorShowsTheServersMessage() {
        Screens.server();
        // The server has no doctor 999, so its reply carries the message 医生不存在.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class).putExtra("aid", "999");
        DoctorDetailActivity page = Robolectric.buildActivity(DoctorDetailActivity.class, intent).setup().get();
        assertTrue(Screens.waitFor(() -> "医生不存在".equals(ShadowToast.getTextOfLatestToast())));
        // With no details loaded, the toolbar keeps the generic 医生详情 instead of 推荐专家详情.
        assertEquals("医生详情", page.getToolbarTitle().getText().toString());
    }
}
