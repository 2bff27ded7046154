/*
 * Looks up the name, phone, address and lucky-bag inputs and the card image of a ByPostActivity by
 * resource id, casts each to its field type and stores it, then nulls all five fields on unbind.
 * findRequiredView expects every view to exist in the source, and the quoted field name is what
 * its error message reports.
 */
package com.sollevik.dxyz.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;

public class ByPostActivity$$ViewBinder<T extends ByPostActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is found and cast in turn; the first one missing or of the wrong type stops the
     * bind, leaving the remaining fields unset.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.bypost_name_et, "field 'bypostNameEt'");
        target.bypostNameEt = finder.castView(view, R.id.bypost_name_et, "field 'bypostNameEt'");
        view = finder.findRequiredView(source, R.id.bypost_telphone_et, "field 'bypostTelphoneEt'");
        target.bypostTelphoneEt = finder.castView(view, R.id.bypost_telphone_et, "field 'bypostTelphoneEt'");
        view = finder.findRequiredView(source, R.id.appointment_address_et, "field 'appointmentAddressEt'");
        target.appointmentAddressEt = finder.castView(view, R.id.appointment_address_et, "field 'appointmentAddressEt'");
        view = finder.findRequiredView(source, R.id.appointment_luckybag_et, "field 'appointmentLuckybagEt'");
        target.appointmentLuckybagEt = finder.castView(view, R.id.appointment_luckybag_et, "field 'appointmentLuckybagEt'");
        view = finder.findRequiredView(source, R.id.mycardbag_iv, "field 'mycardbagIv'");
        target.mycardbagIv = finder.castView(view, R.id.mycardbag_iv, "field 'mycardbagIv'");
    }

    /**
     * Clears every field set in bind, so the activity must be bound again before using these
     * views.
     */
    @Override public void unbind(T target) {
        target.bypostNameEt = null;
        target.bypostTelphoneEt = null;
        target.appointmentAddressEt = null;
        target.appointmentLuckybagEt = null;
        target.mycardbagIv = null;
    }
}
