// Stand-in for FloatingText (com.ufreedom.uikit): a short text (e.g. "+1") laid over the activity that rises
// from a view and fades out.
package com.ufreedom.uikit;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ufreedom.uikit.effect.CurveFloatingPathEffect;
import com.ufreedom.uikit.effect.CurvePathFloatingAnimator;

public class FloatingText {

    private final Activity activity;
    private final TextView textView;
    private final int offsetX;
    private final int offsetY;
    private final CurvePathFloatingAnimator animator;
    private final CurveFloatingPathEffect pathEffect;
    private int floatCount;

    private FloatingText(FloatingTextBuilder b) {
        activity = b.activity;
        offsetX = b.offsetX;
        offsetY = b.offsetY;
        animator = b.animator != null ? b.animator : new CurvePathFloatingAnimator();
        pathEffect = b.pathEffect != null ? b.pathEffect : new CurveFloatingPathEffect();
        textView = new TextView(activity);
        textView.setText(b.textContent);
        textView.setTextColor(b.textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, b.textSize);
        textView.setVisibility(View.INVISIBLE);
    }

    /** Adds the (hidden) text to the activity's content frame. */
    public void attach2Window() {
        if (textView.getParent() == null) {
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            content.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Shows the text over the view and lets it rise and fade. */
    public void startFloating(View view) {
        attach2Window();
        floatCount++;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int[] origin = new int[2];
        ((View) textView.getParent()).getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f - offsetX;
        float y = at[1] - origin[1] - offsetY;
        float rise = Math.max(offsetY, 100);
        textView.animate().cancel();
        textView.setTranslationX(x);
        textView.setTranslationY(y);
        textView.setAlpha(1f);
        textView.setVisibility(View.VISIBLE);
        textView.bringToFront();
        // The text moves in a straight line rather than along the library's curved path. It ends
        // rise px higher and rise/3 px to the side. For example, offsetY 30 gives rise max(30,
        // 100) = 100 and a drift of about 33 px, over 800 ms with the default animator.
        textView.animate()
                .translationX(x + pathEffect.getDriftX(rise))
                .translationY(y - rise)
                .alpha(0f)
                .setDuration(animator.getDuration())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        textView.setVisibility(View.INVISIBLE);
                    }
                })
                .start();
    }

    public TextView getTextView() {
        return textView;
    }

    /** How many times startFloating() ran. */
    public int getFloatCount() {
        return floatCount;
    }

    public static class FloatingTextBuilder {

        private final Activity activity;
        private int textColor = Color.RED;
        private int textSize = 40;
        private String textContent = "";
        private int offsetX;
        private int offsetY;
        private CurvePathFloatingAnimator animator;
        private CurveFloatingPathEffect pathEffect;

        public FloatingTextBuilder(Activity activity) {
            this.activity = activity;
        }

        public FloatingTextBuilder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /** Text size in pixels. */
        public FloatingTextBuilder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public FloatingTextBuilder textContent(String textContent) {
            this.textContent = textContent;
            return this;
        }

        public FloatingTextBuilder offsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public FloatingTextBuilder offsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public FloatingTextBuilder floatingAnimatorEffect(CurvePathFloatingAnimator animator) {
            this.animator = animator;
            return this;
        }

        public FloatingTextBuilder floatingPathEffect(CurveFloatingPathEffect pathEffect) {
            this.pathEffect = pathEffect;
            return this;
        }

        public FloatingText build() {
            return new FloatingText(this);
        }
    }
}
