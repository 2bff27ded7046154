/*
 * Builds random hex color strings.
 */
package com.sollevik.dxyz.util;

import java.util.Random;

/**
 * 随机颜色
 */
public class ColorUtil {

    private final Random random = new Random();

    /**
     * 随机生成一个不太浅的颜色，格式"#RRGGBB"，可直接用于Color.parseColor
     */
    public String RandomColor() {
        // Each channel is 40 plus 0..175, so it falls in 40..215 and never reaches black or white.
        int r = 40 + random.nextInt(176);
        int g = 40 + random.nextInt(176);
        int b = 40 + random.nextInt(176);
        return String.format("#%02X%02X%02X", r, g, b);
    }
}
