// Stand-in for TextSurface (su.levenetc.android.textsurface, Align): position flags of a Text.
package su.levenetc.android.textsurface.contants;

public final class Align {

    public static final int SURFACE_CENTER = 1;
    public static final int BOTTOM_OF = 2;
    public static final int CENTER_OF = 4;

    private Align() {
    }
}
