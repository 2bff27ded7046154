// Stand-in for TextSurface (su.levenetc.android.textsurface, Circle): a circular reveal shape.
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.interfaces.IRevealShape;

public class Circle implements IRevealShape {

    private Circle() {
    }

    /**
     * Side and direction are ignored in this stub.
     */
    public static Circle show(int side, int direction) {
        return new Circle();
    }
}
