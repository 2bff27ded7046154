// Stand-in for TextSurface (su.levenetc.android.textsurface, Alpha): fades a Text.
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.Text;

public class Alpha extends TextAnimation {

    private Alpha(Text text, int duration) {
        super(text, duration);
    }

    /**
     * Nothing fades in this stub, while the library fades the Text out over the duration.
     */
    public static Alpha hide(Text text, int duration) {
        return new Alpha(text, duration);
    }
}
