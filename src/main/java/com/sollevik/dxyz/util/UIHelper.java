/*
 * Builds the not-logged-in prompt in code and hands it out through an AlertDialog.Builder.
 * myBuilder creates a fresh view tree, stores it in the static CustomView and sets it as the
 * builder's content. Callers must call myBuilder first, then find the three buttons by id in
 * CustomView and attach listeners before showing the dialog. Each later call replaces CustomView,
 * so the lookups must happen before another prompt is built.
 */
package com.sollevik.dxyz.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevik.dxyz.R;

/**
 * 未登录时的登录提示框：myBuilder创建对话框，CustomView是它的内容，
 * 调用方从CustomView里找 登录(ortherbtnemil)、取消(ortherbtnweb)、关闭(customviewtvimgCancel) 三个按钮设置点击事件
 */
public class UIHelper {

    /** 最近一次myBuilder创建的对话框内容 */
    public static View CustomView;

    public static AlertDialog.Builder myBuilder(Context context) {
        // Stored before the builder is returned so CustomView already holds this dialog's buttons
        // when the caller looks them up.
        CustomView = createLoginView(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(CustomView);
        return builder;
    }

    private static View createLoginView(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 16);
        root.setPadding(padding, dp(context, 8), padding, padding);
        // A white GradientDrawable with an 8dp radius gives the content rounded corners.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 8));
        root.setBackground(background);

        //标题栏：标题 + 右上角关闭按钮
        FrameLayout titleBar = new FrameLayout(context);
        TextView title = new TextView(context);
        title.setText("温馨提示");
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // The title is centred in the FrameLayout and the close button is pinned to the end on its
        // own, so the title stays centred whatever the button's size.
        titleBar.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ImageButton cancel = new ImageButton(context);
        // This id is how callers find the close button with findViewById on CustomView.
        cancel.setId(R.id.customviewtvimgCancel);
        cancel.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        cancel.setBackgroundColor(Color.TRANSPARENT);
        cancel.setContentDescription("关闭");
        titleBar.addView(cancel, new FrameLayout.LayoutParams(dp(context, 40), dp(context, 40),
                Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView message = new TextView(context);
        message.setText("您还没有登录，登录后可以收藏、评论、预约挂号和查看个人中心");
        message.setTextColor(0xFF666666);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        message.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = dp(context, 12);
        messageParams.bottomMargin = dp(context, 16);
        root.addView(message, messageParams);

        Button login = new Button(context);
        // Callers bind the login action through this id; the ortherbtnweb button below is the one
        // for leaving without logging in.
        login.setId(R.id.ortherbtnemil);
        login.setText("立即登录");
        root.addView(login, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        Button later = new Button(context);
        later.setId(R.id.ortherbtnweb);
        later.setText("暂不登录");
        root.addView(later, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private static int dp(Context context, float value) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 8dp at density
        // 1.33125 is 10.65, plus 0.5 gives 11.15, cast to 11.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
