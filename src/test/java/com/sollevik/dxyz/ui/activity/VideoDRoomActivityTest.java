/*
 * Checks the short-video path from the life feed. shortVideoRow finds the grid row by its view
 * type and scrolls it into view. A cell click starts VideoDRoomActivity with an ArticleItem, and
 * the pager plays that item's video and records a like on the server. ShadowMediaPlayer is given
 * the video's media info before the pager is built, so its player can prepare and reach the
 * playing state.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.view.MyDouYinPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import clinic.server.ClinicServer;
import cn.jzvd.JZVideoPlayerStandard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A cell of the life feed's short-video grid opens the short-video pager, which plays the category's video and takes a like. */
@RunWith(RobolectricTestRunner.class)
public class VideoDRoomActivityTest {

    /** The life feed scrolled to its short-video grid (astyle 48); returns the grid row. */
    static View shortVideoRow(MainActivity main) {
        main.findViewById(R.id.navigation_life).performClick();
        // The life feed is taken as the second fragment, so the wait is for more than one fragment
        // to exist.
        assertTrue(Screens.waitFor(() -> main.getSupportFragmentManager().getFragments().size() > 1));
        RecyclerView feed = main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> feed.getAdapter().getItemCount() > 0));
        int at = 0;
        // A linear scan for the first adapter position whose view type is 48, the short-video
        // grid.
        while (feed.getAdapter().getItemViewType(at) != 48) {
            at++;
        }
        // row is a final copy of at, which the lambda below needs because at changes in the loop.
        int row = at;
        assertTrue(Screens.waitFor(() -> {
            // Each check scrolls 300 px further, until the grid row is bound to a view holder.
            feed.scrollBy(0, 300);
            return feed.findViewHolderForAdapterPosition(row) != null;
        }));
        return feed.findViewHolderForAdapterPosition(row).itemView;
    }

    @Test
    public void aShortVideoCellOpensThePagerThatPlaysAndTakesALike() {
        ClinicServer server = Screens.server();
        MainActivity main = HomeFeed.home();
        View grid = shortVideoRow(main);
        assertTrue(Screens.waitFor(() -> grid.findViewById(R.id.recommend_nurse_ll) != null));
        grid.findViewById(R.id.recommend_nurse_ll).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoDRoomActivity.class.getName(), next.getComponent().getClassName());
        ArticleItem item = (ArticleItem) next.getSerializableExtra("articleItem");
        // Registers a 3000 ms clip with no preparation delay for the item's link, since
        // ShadowMediaPlayer needs media info to prepare that data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(item.getAlink()), new ShadowMediaPlayer.MediaInfo(3000, 0));

        VideoDRoomActivity room = Robolectric.buildActivity(VideoDRoomActivity.class, next).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.texts(room).contains("一分钟看懂脑电图")));
        MyDouYinPlayer player = room.findViewById(R.id.recyclerView).findViewById(R.id.jzVideo);
        assertTrue(Screens.waitFor(() -> player.currentState == JZVideoPlayerStandard.CURRENT_STATE_PLAYING));

        // Likes for article id 206 are counted before the click, and the wait expects exactly one
        // more; for example, 4 before means 5 after.
        long likes = server.stored("reactions").stream().filter(r -> "206".equals(r.get("aid"))).count();
        room.findViewById(R.id.recyclerView).findViewById(R.id.praise_page).performClick();
        assertTrue(Screens.waitFor(() -> server.stored("reactions").stream().filter(r -> "206".equals(r.get("aid"))).count() == likes + 1));
    }
}
