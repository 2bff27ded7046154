/*
 * Builds the non-cancellable first-run consent dialog in code. myBuilder calls createView to
 * assemble a vertical LinearLayout on a rounded white background, stores it in the static
 * CustomView and returns an AlertDialog.Builder that already holds that view. After the dialog is
 * built, callers reach each control through CustomView by its resource id and attach their own
 * behaviour. link styles the two title links, and dp turns every padding, margin and fixed height
 * from dp into whole pixels.
 */
package com.sollevik.dxyz.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevik.dxyz.R;

/**
 * 首次启动的《用户协议》与《隐私政策》对话框：myBuilder 创建对话框，CustomView 是它的内容。
 * 内容：隐私政策网页(privacypolicy_wv，联网时显示)或文字摘要(privacypolicy_tv，断网时显示)、
 * 勾选框(agreementCheckBox)、《用户协议》(agreementtv1)、《隐私政策》(agreementtv2)、
 * 同意(privacypolicy_btn)、不同意(refuseprivacypolicy_btn)。点击事件由调用方设置。
 */
public class PrivacyPolicyMyView {

    /** 最近一次 myBuilder 创建的对话框内容 */
    public static View CustomView;

    /**
     * Text for privacypolicy_tv, joined with \n breaks into numbered lines; that view starts GONE,
     * so the text is only seen once a caller makes it visible.
     */
    private static final String POLICY_TEXT = "欢迎使用癫痫医生！我们非常重视您的个人信息和隐私保护。"
            + "在您使用前，请仔细阅读《用户协议》与《隐私政策》：\n"
            + "1. 为向您提供文章、视频、医生咨询、预约挂号等服务，我们会在您同意后收集必要的信息，如手机号码、设备信息；\n"
            + "2. 为向您推送消息和检查版本更新，我们会在您同意后初始化推送服务；\n"
            + "3. 未经您的同意，我们不会向第三方提供您的个人信息；\n"
            + "4. 您可以随时在“我的”页面查看用户协议与隐私政策。\n"
            + "勾选并点击“同意”即表示您已阅读并同意上述内容。";

    /**
     * Every call builds a fresh view and overwrites CustomView, so CustomView only refers to the
     * latest dialog's content; find its controls after this call and before another dialog is
     * built.
     */
    public static AlertDialog.Builder myBuilder(Context context) {
        CustomView = createView(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(CustomView);
        // Back and taps outside cannot cancel the dialog, so it stays open until code dismisses
        // it, for example from the agree or refuse handlers.
        builder.setCancelable(false);
        return builder;
    }

    private static View createView(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 16);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 8));
        root.setBackground(background);

        TextView title = new TextView(context);
        title.setText("用户协议与隐私政策");
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // The web page and the text summary share one size, 240 dp high with a 12 dp top margin,
        // so whichever of the two is shown fills the same slot and the rows below do not move.
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, dp(context, 240));
        contentParams.topMargin = dp(context, 12);
        WebView webView = new WebView(context);
        webView.setId(R.id.privacypolicy_wv);
        root.addView(webView, contentParams);

        TextView policy = new TextView(context);
        policy.setId(R.id.privacypolicy_tv);
        policy.setText(POLICY_TEXT);
        policy.setTextColor(0xFF666666);
        policy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Adds 3 dp of extra space between lines and keeps the normal line height (multiplier 1).
        policy.setLineSpacing(dp(context, 3), 1f);
        policy.setVerticalScrollBarEnabled(true);
        // A GONE child takes no space in the LinearLayout, so at first the WebView alone fills the
        // slot.
        policy.setVisibility(View.GONE);
        // The summary gets its own params object built from contentParams instead of sharing the
        // WebView's instance.
        root.addView(policy, new LinearLayout.LayoutParams(contentParams));

        LinearLayout agreeRow = new LinearLayout(context);
        agreeRow.setOrientation(LinearLayout.HORIZONTAL);
        agreeRow.setGravity(Gravity.CENTER_VERTICAL);
        CheckBox checkBox = new CheckBox(context);
        checkBox.setId(R.id.agreementCheckBox);
        checkBox.setText("我已阅读并同意");
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        agreeRow.addView(checkBox);
        // the two links take a line of their own: beside the box they do not fit a phone's dialog
        LinearLayout links = new LinearLayout(context);
        // No orientation is set, so the link row keeps LinearLayout's default horizontal order:
        // link, the joining word, link.
        links.setGravity(Gravity.CENTER_VERTICAL);
        TextView agreement = link(context, "《用户协议》");
        agreement.setId(R.id.agreementtv1);
        links.addView(agreement);
        TextView and = new TextView(context);
        and.setText("和");
        and.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        links.addView(and);
        TextView privacy = link(context, "《隐私政策》");
        privacy.setId(R.id.agreementtv2);
        links.addView(privacy);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rowParams.topMargin = dp(context, 8);
        root.addView(agreeRow, rowParams);
        // The link row is added without params, so it takes the root's default params and has no
        // top margin, sitting straight under the checkbox row.
        root.addView(links);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button refuse = new Button(context);
        refuse.setId(R.id.refuseprivacypolicy_btn);
        refuse.setText("不同意");
        // With a width of 0 and a weight of 1 each, the two buttons split the row's width equally,
        // with refuse on the left and agree on the right.
        buttons.addView(refuse, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button agree = new Button(context);
        agree.setId(R.id.privacypolicy_btn);
        agree.setText("同意");
        buttons.addView(agree, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = dp(context, 8);
        root.addView(buttons, buttonsParams);
        return root;
    }

    /**
     * A link is only styled by a blue colour and setClickable(true); no listener is set here, so a
     * tap does nothing until a caller adds one.
     */
    private static TextView link(Context context, String text) {
        TextView link = new TextView(context);
        link.setText(text);
        link.setTextColor(0xFF3F97F6);
        link.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        link.setClickable(true);
        return link;
    }

    private static int dp(Context context, float value) {
        // Rounds to the nearest pixel by adding 0.5 before the cast truncates. At density 2.75, 16
        // dp gives 44.0 + 0.5, which becomes 44, and 3 dp gives 8.25 + 0.5 = 8.75, which becomes
        // 8.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
