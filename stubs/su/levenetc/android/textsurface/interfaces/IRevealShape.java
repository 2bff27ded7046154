// Stand-in for TextSurface (su.levenetc.android.textsurface, IRevealShape): the shape of a reveal.
package su.levenetc.android.textsurface.interfaces;

public interface IRevealShape {
}
