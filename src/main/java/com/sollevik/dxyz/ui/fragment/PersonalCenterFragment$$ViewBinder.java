/*
 * Wires PersonalCenterFragment's views to its fields and click handler through ButterKnife's
 * ViewBinder contract. bind looks up each view by resource id in the given source and casts it
 * into the matching field of the target. For clickable views it also attaches a debouncing
 * listener that forwards to the single onViewClicked method, and unbind later nulls the same
 * thirteen fields. bind needs the layout holding these ids to exist in source, and onViewClicked
 * has to tell its fourteen callers apart by the view it receives.
 */
package com.sollevik.dxyz.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allen.library.SuperTextView;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.ui.widget.CircleImageView;

/**
 * The type parameter lets one binder serve subclasses of the fragment; it writes the target's
 * fields and calls onViewClicked directly, so those members cannot be private.
 */
public class PersonalCenterFragment$$ViewBinder<T extends PersonalCenterFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup goes through findRequiredView, so a missing id stops binding with an error that
     * carries the quoted description. Fields assigned before the failure stay set on target.
     * target is final because each anonymous listener captures it.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The local view is reused for every view that is both a field and a click source, so the
        // field assignment and the listener attach must both happen before the next lookup
        // overwrites it.
        View view = (View) finder.findRequiredView(source, R.id.user_head_img_presonal, "field 'userHeadImgPresonal' and method 'onViewClicked'");
        // castView checks the found view against the declared field type; if the layout used
        // another class at this id, binding fails here with the given description.
        target.userHeadImgPresonal = (CircleImageView) finder.castView(view, R.id.user_head_img_presonal, "field 'userHeadImgPresonal'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            // The debouncing listener ignores a repeat click that arrives before ButterKnife
            // re-enables clicks on a later main-thread pass, so a quick double tap yields one
            // call; the clicked view is passed through unchanged.
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.user_name_tv_presonal, "field 'userNameTvPresonal' and method 'onViewClicked'");
        target.userNameTvPresonal = (TextView) finder.castView(view, R.id.user_name_tv_presonal, "field 'userNameTvPresonal'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.user_help_center_tv, "field 'userHelpCenterTv' and method 'onViewClicked'");
        target.userHelpCenterTv = (TextView) finder.castView(view, R.id.user_help_center_tv, "field 'userHelpCenterTv'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // pushNumberTv is found and cast in one expression because it gets no listener, so it is
        // bound as a field only.
        target.pushNumberTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.push_number_tv, "field 'pushNumberTv'"), R.id.push_number_tv, "field 'pushNumberTv'");
        view = (View) finder.findRequiredView(source, R.id.personal_booking_num_tv, "field 'personalBookingNumTv' and method 'onViewClicked'");
        target.personalBookingNumTv = (TextView) finder.castView(view, R.id.personal_booking_num_tv, "field 'personalBookingNumTv'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.personal_ask_num_tv, "field 'personalAskNumTv' and method 'onViewClicked'");
        target.personalAskNumTv = (TextView) finder.castView(view, R.id.personal_ask_num_tv, "field 'personalAskNumTv'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.personal_appointment_num_tv, "field 'personalAppointmentNumTv' and method 'onViewClicked'");
        target.personalAppointmentNumTv = (TextView) finder.castView(view, R.id.personal_appointment_num_tv, "field 'personalAppointmentNumTv'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.signin_tv, "field 'signinTv' and method 'onViewClicked'");
        target.signinTv = (TextView) finder.castView(view, R.id.signin_tv, "field 'signinTv'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.userscoreTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.userscore_tv, "field 'userscoreTv'"), R.id.userscore_tv, "field 'userscoreTv'");
        view = (View) finder.findRequiredView(source, R.id.exit_btn, "field 'exitBtn' and method 'onViewClicked'");
        target.exitBtn = (TextView) finder.castView(view, R.id.exit_btn, "field 'exitBtn'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.personal_my_colllect_tv, "field 'personalMyColllectTv' and method 'onViewClicked'");
        target.personalMyColllectTv = (TextView) finder.castView(view, R.id.personal_my_colllect_tv, "field 'personalMyColllectTv'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // userInfoTvPresonal is cast to SuperTextView, so the layout must declare that library
        // view, or a subclass, at this id; like pushNumberTv and userscoreTv it receives no
        // listener.
        target.userInfoTvPresonal = (SuperTextView) finder.castView((View) finder.findRequiredView(source, R.id.user_info_tv_presonal, "field 'userInfoTvPresonal'"), R.id.user_info_tv_presonal, "field 'userInfoTvPresonal'");
        // This id differs from user_name_tv_presonal only by a trailing letter; the two are
        // separate views, each with its own field and listener.
        view = (View) finder.findRequiredView(source, R.id.user_name_tv_presonalr, "field 'userNameTvPresonalr' and method 'onViewClicked'");
        target.userNameTvPresonalr = (TextView) finder.castView(view, R.id.user_name_tv_presonalr, "field 'userNameTvPresonalr'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        ((View) finder.findRequiredView(source, R.id.wd_yszc_tv, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // This and the next three listeners belong to views bound without fields, so the
            // fragment sees them only as the view passed to onViewClicked, and unbind has nothing
            // of theirs to clear.
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        ((View) finder.findRequiredView(source, R.id.wd_yhsz_tv, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        ((View) finder.findRequiredView(source, R.id.wd_yhxy_tv, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        ((View) finder.findRequiredView(source, R.id.user_pwd_tv_presonal, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Nulls the thirteen fields that bind assigned so the fragment stops holding these views; the
     * listeners set in bind stay attached to the views and are not removed here.
     */
    public void unbind(T target) {
        target.userHeadImgPresonal = null;
        target.userNameTvPresonal = null;
        target.userHelpCenterTv = null;
        target.pushNumberTv = null;
        target.personalBookingNumTv = null;
        target.personalAskNumTv = null;
        target.personalAppointmentNumTv = null;
        target.signinTv = null;
        target.userscoreTv = null;
        target.exitBtn = null;
        target.personalMyColllectTv = null;
        target.userInfoTvPresonal = null;
        target.userNameTvPresonalr = null;
    }
}
