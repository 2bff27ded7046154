// Stand-in for TextSurface (su.levenetc.android.textsurface, ShapeReveal): reveals or hides a Text.
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.Text;
import su.levenetc.android.textsurface.interfaces.IRevealShape;

public class ShapeReveal extends TextAnimation {

    private ShapeReveal(Text text, int duration) {
        super(text, duration);
    }

    /**
     * The shape and hideOnEnd are ignored, though the library uses both.
     */
    public static ShapeReveal create(Text text, int duration, IRevealShape shape, boolean hideOnEnd) {
        return new ShapeReveal(text, duration);
    }
}
