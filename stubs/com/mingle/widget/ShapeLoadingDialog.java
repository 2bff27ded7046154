// Stand-in for ShapeLoadingDialog (com.mingle.widget): a loading dialog with a spinner and a line of text.
package com.mingle.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ShapeLoadingDialog {

    private final Dialog dialog;
    private final TextView textView;

    public ShapeLoadingDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(48, 48, 48, 48);
        // A plain ProgressBar spins here, where the library's dialog shows its animated shapes.
        box.addView(new ProgressBar(context));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        box.addView(textView);
        dialog.setContentView(box);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void setLoadingText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getLoadingText() {
        return textView.getText();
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

    public Dialog getDialog() {
        return dialog;
    }
}
