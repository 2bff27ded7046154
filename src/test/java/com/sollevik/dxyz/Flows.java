package com.sollevik.dxyz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.dxyz.ui.activity.HomeFeed;
import com.sollevik.dxyz.ui.activity.MainActivity;

import org.mcxtzhang.captchalib.SwipeCaptchaView;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers for walking from the start to a screen: the launcher, long lists laid out whole, the next screen. */
public final class Flows {

    private Flows() {
    }

    /** The launcher with its home feed loaded (first-run dialog already answered). */
    public static MainActivity main() {
        // The wait's result is ignored, so a feed that never loads shows up later as a null find.
        MainActivity main = HomeFeed.home();
        Screens.waitFor(() -> find(main, R.id.yy_yuyue) != null);
        return main;
    }

    /** Lays every list of the screen out at full length (as if scrolled through), then looks the view up. */
    public static View find(Activity activity, int id) {
        // Lists are grown on every lookup because items further down only exist once the list is
        // laid out that tall.
        grow(activity.getWindow().getDecorView());
        return activity.findViewById(id);
    }

    /** The first visible text view showing exactly this text, after laying the lists out. */
    public static TextView text(Activity activity, String text) {
        grow(activity.getWindow().getDecorView());
        return text(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first; a hidden or gone view hides its whole subtree. The match is exact and
     * untrimmed.
     */
    private static TextView text(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void grow(View view) {
        if (view instanceof RecyclerView) {
            // A RecyclerView that is not laid out yet (width 0) is given 480 px. The 20000 px
            // height is meant to let every item of the list be bound as a child.
            int w = view.getWidth() > 0 ? view.getWidth() : 480;
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            view.layout(view.getLeft(), view.getTop(), view.getLeft() + w, view.getTop() + 20000);
        }
        // Recursion continues into a list's children after its own layout, so lists nested inside
        // lists grow too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                grow(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Builds the screen the activity started last (checking it is of the given type). */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Reads the most recent start request; a wrong type or no start fails with what was
        // actually started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        // setup() takes the activity through create, start and resume, as a real launch would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Moves the slider of the open puzzle captcha onto its gap, as a user does. */
    public static void passCaptcha() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        SwipeCaptchaView captcha = dialog.findViewById(R.id.swipeCaptchaView);
        // Setting the slider to the target value counts as matching the gap.
        captcha.matchCaptcha(captcha.getTargetSwipeValue());
    }
}
