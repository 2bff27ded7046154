/*
 * Robolectric tests of the older personal centre, opened directly with a KEY extra for a user who
 * is created on the server and saved as the local login through OldHome. One test picks an avatar
 * from the server's picture grid and checks both the stored face and the local face. The other
 * test changes the password through the shared dialog helper.
 */
package com.sollevik.dxyz.activity;

import android.content.Intent;
import android.widget.GridView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    @Test
    public void theAvatarIsChosenFromTheServersPictures() {
        Screens.server();
        String uid = OldHome.account("13700000011", "pw11", "头像用户");
        OldHome.login(uid, "13700000011", "pw11", "头像用户");
        Intent intent = new Intent(OldHome.app(), PersonalCenter.class).putExtra("KEY", "个人中心");
        PersonalCenter center = Robolectric.buildActivity(PersonalCenter.class, intent).setup().get();
        assertTrue(Screens.texts(center).contains("头像用户"));
        GridviewHeadPic heads = OldHome.click(center, center.findViewById(R.id.user_head_img_presonal), GridviewHeadPic.class);
        GridView grid = heads.findViewById(R.id.head_gv_pic_id);
        // More than two children are needed because the third picture, at index 2, is clicked
        // next.
        assertTrue(Screens.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > 2));
        grid.getChildAt(2).findViewById(R.id.main_gv_img).performClick();
        assertTrue(Screens.waitFor(heads::isFinishing));
        // The picture at index 2 must end up as head3.png, both in the server's users table and in
        // the saved login.
        assertTrue(Screens.server().stored("users").stream().anyMatch(u -> uid.equals(u.get("uid"))
                && u.get("uface").endsWith("head3.png")));
        assertTrue(OldHome.app().getLoginInfo().getFace().endsWith("head3.png"));
    }

    @Test
    public void thePasswordIsChangedOnTheServer() {
        Screens.server();
        String uid = OldHome.account("13700000016", "pw16old", "改密码");
        OldHome.login(uid, "13700000016", "pw16old", "改密码");
        Intent intent = new Intent(OldHome.app(), PersonalCenter.class).putExtra("KEY", "个人中心");
        PersonalCenter center = Robolectric.buildActivity(PersonalCenter.class, intent).setup().get();
        center.findViewById(R.id.user_pwd_id).performClick();
        OldHome.changePassword("pw16old", "pw16new");
        // Before this server check, changePassword has already asserted that neither password
        // showed up in a request line.
        assertTrue(Screens.server().stored("users").stream().anyMatch(u -> uid.equals(u.get("uid")) && "pw16new".equals(u.get("pwd"))));
    }
}
