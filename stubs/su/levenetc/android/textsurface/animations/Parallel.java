// Stand-in for TextSurface (su.levenetc.android.textsurface, Parallel): a set of animation steps.
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.interfaces.ISurfaceAnimation;

public class Parallel extends AnimationsSet {

    /**
     * The parts are only searched for their Texts in this stub, while the library plays them at
     * the same time.
     */
    public Parallel(ISurfaceAnimation... parts) {
        super(parts);
    }
}
