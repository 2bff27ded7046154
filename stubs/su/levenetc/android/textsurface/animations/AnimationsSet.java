// Stand-in for TextSurface (su.levenetc.android.textsurface): base of Sequential and Parallel.
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.Text;
import su.levenetc.android.textsurface.interfaces.ISurfaceAnimation;

import java.util.Arrays;
import java.util.List;

/**
 * Steps are only listed here; nothing runs them one after another or together.
 */
public abstract class AnimationsSet implements ISurfaceAnimation {

    private final List<ISurfaceAnimation> parts;

    AnimationsSet(ISurfaceAnimation... parts) {
        this.parts = Arrays.asList(parts);
    }

    @Override
    public Text getText() {
        return null;
    }

    @Override
    public List<ISurfaceAnimation> getParts() {
        return parts;
    }
}
