// Stand-in for CurvePathFloatingAnimator (com.ufreedom.uikit, FloatingText): how long the text floats.
package com.ufreedom.uikit.effect;

public class CurvePathFloatingAnimator {

    public long getDuration() {
        return 800L;
    }
}
