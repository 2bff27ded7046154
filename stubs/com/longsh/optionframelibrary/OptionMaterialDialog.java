// Stand-in for OptionMaterialDialog (com.longsh.optionframelibrary): a message dialog with a title and
// positive/negative buttons that call the given click listeners.
package com.longsh.optionframelibrary;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OptionMaterialDialog {

    private final Dialog dialog;
    private final TextView titleView;
    private final TextView messageView;
    private final Button positiveButton;
    private final Button negativeButton;

    public OptionMaterialDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(48, 40, 48, 24);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        box.addView(titleView);
        messageView = new TextView(context);
        messageView.setPadding(0, 24, 0, 24);
        box.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        negativeButton = new Button(context);
        negativeButton.setVisibility(View.GONE);
        buttons.addView(negativeButton);
        positiveButton = new Button(context);
        positiveButton.setVisibility(View.GONE);
        buttons.addView(positiveButton);
        box.addView(buttons);
        dialog.setContentView(box);
    }

    public OptionMaterialDialog setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public OptionMaterialDialog setMessage(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public OptionMaterialDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
        positiveButton.setText(text);
        positiveButton.setOnClickListener(listener);
        positiveButton.setVisibility(View.VISIBLE);
        return this;
    }

    public OptionMaterialDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
        negativeButton.setText(text);
        negativeButton.setOnClickListener(listener);
        negativeButton.setVisibility(View.VISIBLE);
        return this;
    }

    public OptionMaterialDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public OptionMaterialDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Button getPositiveButton() {
        return positiveButton;
    }

    public Button getNegativeButton() {
        return negativeButton;
    }

    public TextView getMessageView() {
        return messageView;
    }
}
