// Stand-in for TextSurface (su.levenetc.android.textsurface, TransSurface): moves the surface to a Text.
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.Text;

public class TransSurface extends TextAnimation {

    public TransSurface(int duration, Text text, int pivot) {
        super(text, duration);
    }

    /**
     * Nothing moves in this stub, while the library moves the surface to the Text over the
     * duration.
     */
    public static TransSurface toCenter(Text text, int duration) {
        return new TransSurface(duration, text, 0);
    }
}
