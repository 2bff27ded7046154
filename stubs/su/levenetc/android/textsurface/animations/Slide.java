// Stand-in for TextSurface (su.levenetc.android.textsurface, Slide): slides a Text in.
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.Text;

public class Slide extends TextAnimation {

    private Slide(Text text, int duration) {
        super(text, duration);
    }

    /**
     * The side is ignored and nothing slides in this stub.
     */
    public static Slide showFrom(int side, Text text, int duration) {
        return new Slide(text, duration);
    }
}
