// Stand-in for TextSurface (su.levenetc.android.textsurface, SideCut): a side-cut reveal shape.
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.interfaces.IRevealShape;

public class SideCut implements IRevealShape {

    private SideCut() {
    }

    public static SideCut show(int side) {
        return new SideCut();
    }

    /**
     * Gives the same shape as show() in this stub, and the side is ignored.
     */
    public static SideCut hide(int side) {
        return new SideCut();
    }
}
