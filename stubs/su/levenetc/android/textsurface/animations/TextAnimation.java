// Stand-in for TextSurface (su.levenetc.android.textsurface): base of the single-text animation steps.
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.Text;
import su.levenetc.android.textsurface.interfaces.ISurfaceAnimation;

import java.util.Collections;
import java.util.List;

public abstract class TextAnimation implements ISurfaceAnimation {

    private final Text text;
    /**
     * Stored but never waited on; the library runs each step over it.
     */
    final int duration;

    TextAnimation(Text text, int duration) {
        this.text = text;
        this.duration = duration;
    }

    @Override
    public Text getText() {
        return text;
    }

    @Override
    public List<ISurfaceAnimation> getParts() {
        return Collections.emptyList();
    }
}
