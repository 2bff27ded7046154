// Stand-in for TextSurface (su.levenetc.android.textsurface, TextBuilder): builds a Text.
package su.levenetc.android.textsurface;

import android.graphics.Color;
import android.graphics.Paint;

public class TextBuilder {

    private final String value;
    private Paint paint = new Paint();
    private float size = 16;
    private int alpha = 255;
    private int color = Color.BLACK;
    private int align;
    private Text alignTo;

    private TextBuilder(String value) {
        this.value = value;
    }

    public static TextBuilder create(String value) {
        return new TextBuilder(value);
    }

    public TextBuilder setPaint(Paint paint) {
        this.paint = paint;
        return this;
    }

    public TextBuilder setSize(float size) {
        this.size = size;
        return this;
    }

    public TextBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public TextBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public TextBuilder setPosition(int align) {
        return setPosition(align, null);
    }

    public TextBuilder setPosition(int align, Text alignTo) {
        this.align = align;
        this.alignTo = alignTo;
        return this;
    }

    public Text build() {
        return new Text(value, paint, size, alpha, color, align, alignTo);
    }
}
