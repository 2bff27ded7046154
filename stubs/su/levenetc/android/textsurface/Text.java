// Stand-in for TextSurface (su.levenetc.android.textsurface, Text): a text with its paint, size,
// colour and position.
package su.levenetc.android.textsurface;

import android.graphics.Paint;

public class Text {

    final String value;
    final Paint paint;
    final float size;
    final int alpha;
    final int color;
    final int align;
    final Text alignTo;

    Text(String value, Paint paint, float size, int alpha, int color, int align, Text alignTo) {
        this.value = value;
        this.paint = paint;
        this.size = size;
        this.alpha = alpha;
        this.color = color;
        this.align = align;
        this.alignTo = alignTo;
    }

    @Override
    public String toString() {
        return value;
    }
}
