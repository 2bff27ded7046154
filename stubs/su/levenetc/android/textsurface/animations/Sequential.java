// Stand-in for TextSurface (su.levenetc.android.textsurface, Sequential): a set of animation steps.
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.interfaces.ISurfaceAnimation;

public class Sequential extends AnimationsSet {

    /**
     * The parts are only searched for their Texts in this stub, while the library plays them one
     * after another.
     */
    public Sequential(ISurfaceAnimation... parts) {
        super(parts);
    }
}
