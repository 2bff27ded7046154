// Stand-in for CurveFloatingPathEffect (com.ufreedom.uikit, FloatingText): the text rises while drifting sideways.
package com.ufreedom.uikit.effect;

public class CurveFloatingPathEffect {

    /** Sideways drift (px) at the end of the float, for a rise of the given height. */
    public float getDriftX(float rise) {
        return rise / 3f;
    }
}
