/*
 * Binds PersonalVideoFragment's video player, tab and pager views, text input, toolbar and several
 * text views to its fields through ButterKnife's ViewBinder contract. bind resolves seventeen
 * required views by id in source and casts each to its field type on target. Nine of them get a
 * debouncing click listener that calls the one shared onViewClicked, and unbind nulls all
 * seventeen fields again. Binding needs the layout with these ids already present in source, and
 * onViewClicked must branch on the clicked view to know which of the nine was pressed.
 */
package com.sollevik.dxyz.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allen.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.ui.view.MyVideoPlayer;
import com.sollevik.dxyz.ui.widget.CircleImageView;

/**
 * Generic over subclasses of the fragment; it writes the target's fields directly, so those fields
 * cannot be private.
 */
public class PersonalVideoFragment$$ViewBinder<T extends PersonalVideoFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run in a fixed order. If one id is missing or holds the wrong class, an error naming
     * the quoted field stops binding; later fields stay unset while earlier ones remain assigned.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The player is cast to MyVideoPlayer, so the layout must inflate that class, or a
        // subclass, at this id.
        View view = (View) finder.findRequiredView(source, R.id.custom_videoplayer_standard, "field 'customVideoplayerStandard' and method 'onViewClicked'");
        target.customVideoplayerStandard = (MyVideoPlayer) finder.castView(view, R.id.custom_videoplayer_standard, "field 'customVideoplayerStandard'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            // Repeat taps arriving before clicks are re-enabled on a later main-thread pass are
            // ignored; the tapped view is then handed unchanged to the shared handler.
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Attaching a click listener also marks a view clickable, so for this TabLayout, the
        // ViewPager and the FrameLayout below, taps their children do not consume reach
        // onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout' and method 'onViewClicked'");
        target.tabLayout = (TabLayout) finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onViewClicked'");
        target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The EditText is bound as a field only; no click listener is attached to it.
        target.message = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'");
        view = (View) finder.findRequiredView(source, R.id.sendMsg, "field 'sendMsg' and method 'onViewClicked'");
        target.sendMsg = (TextView) finder.castView(view, R.id.sendMsg, "field 'sendMsg'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.activity_room, "field 'activityRoom' and method 'onViewClicked'");
        target.activityRoom = (FrameLayout) finder.castView(view, R.id.activity_room, "field 'activityRoom'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The toolbar and the next four views are field-only lookups done in one expression each,
        // since no listener needs the intermediate view.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.userItemImg = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.user_item_img, "field 'userItemImg'"), R.id.user_item_img, "field 'userItemImg'");
        target.videoNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.video_name_tv, "field 'videoNameTv'"), R.id.video_name_tv, "field 'videoNameTv'");
        target.videoTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.video_title_tv, "field 'videoTitleTv'"), R.id.video_title_tv, "field 'videoTitleTv'");
        target.healthVideoSource = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.health_video_source, "field 'healthVideoSource'"), R.id.health_video_source, "field 'healthVideoSource'");
        view = (View) finder.findRequiredView(source, R.id.health_video_praise, "field 'healthVideoPraise' and method 'onViewClicked'");
        target.healthVideoPraise = (TextView) finder.castView(view, R.id.health_video_praise, "field 'healthVideoPraise'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // healthVideoComment sits between two clickable views yet gets no listener, so taps on it
        // never reach onViewClicked.
        target.healthVideoComment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.health_video_comment, "field 'healthVideoComment'"), R.id.health_video_comment, "field 'healthVideoComment'");
        view = (View) finder.findRequiredView(source, R.id.health_video_forward, "field 'healthVideoForward' and method 'onViewClicked'");
        target.healthVideoForward = (TextView) finder.castView(view, R.id.health_video_forward, "field 'healthVideoForward'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.videoDatetimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.video_datetime_tv, "field 'videoDatetimeTv'"), R.id.video_datetime_tv, "field 'videoDatetimeTv'");
        view = (View) finder.findRequiredView(source, R.id.doctor_yuyue_tv, "field 'doctorYuyueTv' and method 'onViewClicked'");
        // doctorYuyueTv is a SuperTextView rather than a plain TextView, and the cast fails if the
        // layout declares an unrelated class here.
        target.doctorYuyueTv = (SuperTextView) finder.castView(view, R.id.doctor_yuyue_tv, "field 'doctorYuyueTv'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.health_video_collect, "field 'healthVideoCollect' and method 'onViewClicked'");
        target.healthVideoCollect = (TextView) finder.castView(view, R.id.health_video_collect, "field 'healthVideoCollect'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears the seventeen fields in the order bind set them so the fragment no longer references
     * its views; the nine listeners set in bind stay on their views.
     */
    public void unbind(T target) {
        target.customVideoplayerStandard = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.message = null;
        target.sendMsg = null;
        target.activityRoom = null;
        target.toolbar = null;
        target.userItemImg = null;
        target.videoNameTv = null;
        target.videoTitleTv = null;
        target.healthVideoSource = null;
        target.healthVideoPraise = null;
        target.healthVideoComment = null;
        target.healthVideoForward = null;
        target.videoDatetimeTv = null;
        target.doctorYuyueTv = null;
        target.healthVideoCollect = null;
    }
}
