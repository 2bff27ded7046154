// Stand-in for TextSurface (su.levenetc.android.textsurface, Direction): direction of a reveal.
package su.levenetc.android.textsurface.contants;

public final class Direction {

    public static final int IN = 1;
    public static final int OUT = 2;

    private Direction() {
    }
}
