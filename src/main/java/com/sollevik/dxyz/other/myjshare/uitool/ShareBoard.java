/*
 * A bottom dialog built in code, made of a title text, a horizontal row of platform items and a
 * cancel text. Callers create SnsPlatform values, add them in display order with addPlatform, and
 * set a listener. Tapping an item dismisses the dialog and reports that platform and its keyword
 * to the listener. Display text and icons are looked up by resource name at add time.
 */
package com.sollevik.dxyz.other.myjshare.uitool;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 分享面板（极光分享demo uitool）：底部弹出，列出分享平台，点击后回调平台名
 */
public class ShareBoard extends Dialog {

    private LinearLayout platformLayout;
    private ShareBoardlistener mListener;

    public ShareBoard(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(createText("分享到"));
        platformLayout = new LinearLayout(context);
        platformLayout.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(platformLayout);
        TextView cancel = createText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel);
        setContentView(root);
        // Pins the window to the bottom edge at full width, with height wrapping the content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Copies showWord, keyword and icon into a new SnsPlatform.
     */
    public static SnsPlatform createSnsPlatform(String showWord, String keyword, String icon, String grayIcon, int index) {
        SnsPlatform snsPlatform = new SnsPlatform();
        snsPlatform.mShowWord = showWord;
        snsPlatform.mKeyword = keyword;
        snsPlatform.mIcon = icon;
        return snsPlatform;
    }

    public void addPlatform(final SnsPlatform snsPlatform) {
        Context context = getContext();
        // getIdentifier returns 0 when no string resource has that name, and the raw showWord is
        // then displayed as is.
        int word = context.getResources().getIdentifier(snsPlatform.mShowWord, "string", context.getPackageName());
        TextView item = createText(word != 0 ? context.getString(word) : snsPlatform.mShowWord);
        int icon = context.getResources().getIdentifier(snsPlatform.mIcon, "drawable", context.getPackageName());
        // An icon id of 0 leaves the item without a top drawable.
        item.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        // Zero width with weight 1 shares the row equally among all added items.
        item.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the callback, so the board is closed even when no listener is
                // set.
                dismiss();
                if (mListener != null) {
                    mListener.onclick(snsPlatform, snsPlatform.mKeyword);
                }
            }
        });
        platformLayout.addView(item);
    }

    public void setShareboardclickCallback(ShareBoardlistener listener) {
        mListener = listener;
    }

    private TextView createText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        // Vertical padding is in pixels, not dp.
        textView.setPadding(0, 30, 0, 30);
        return textView;
    }
}
