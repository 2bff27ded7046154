// Stand-in for TextSurface (su.levenetc.android.textsurface, ChangeColor): recolours a Text.
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.Text;

public class ChangeColor extends TextAnimation {

    private ChangeColor(Text text, int duration) {
        super(text, duration);
    }

    /**
     * The colour is ignored; the library recolours the Text.
     */
    public static ChangeColor to(Text text, int duration, int color) {
        return new ChangeColor(text, duration);
    }
}
