// Stand-in for TextSurface (su.levenetc.android.textsurface, Delay): a pause.
package su.levenetc.android.textsurface.animations;

public class Delay extends TextAnimation {

    private Delay(int duration) {
        super(null, duration);
    }

    /**
     * No time passes in this stub, while the library holds the animation for the duration.
     */
    public static Delay duration(int duration) {
        return new Delay(duration);
    }
}
