// Stand-in for TextSurface (su.levenetc.android.textsurface, TextSurface): plays nothing; play() shows
// each Text the animation names once, as a TextView, in its colour and size.
package su.levenetc.android.textsurface;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.levenetc.android.textsurface.interfaces.ISurfaceAnimation;

import java.util.LinkedHashSet;
import java.util.Set;

public class TextSurface extends LinearLayout {

    public TextSurface(Context context) {
        this(context, null);
    }

    public TextSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void play(ISurfaceAnimation animation) {
        Set<Text> texts = new LinkedHashSet<>();
        collect(animation, texts);
        removeAllViews();
        for (Text text : texts) {
            // Only the value, colour, size and typeface reach each view; the alpha and position
            // set through TextBuilder are dropped, while the library draws each Text at its
            // alignment.
            TextView view = new TextView(getContext());
            view.setText(text.value);
            view.setTextColor(text.color);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.size);
            if (text.paint != null) {
                view.setTypeface(text.paint.getTypeface());
            }
            view.setGravity(Gravity.CENTER);
            addView(view);
        }
    }

    private static void collect(ISurfaceAnimation animation, Set<Text> texts) {
        if (animation == null) {
            return;
        }
        if (animation.getText() != null) {
            texts.add(animation.getText());
        }
        for (ISurfaceAnimation part : animation.getParts()) {
            collect(part, texts);
        }
    }
}
