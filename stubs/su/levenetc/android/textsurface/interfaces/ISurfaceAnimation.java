// Stand-in for TextSurface (su.levenetc.android.textsurface, ISurfaceAnimation): an animation step;
// it names the Text it acts on (null for delays), sets name their parts.
package su.levenetc.android.textsurface.interfaces;

import su.levenetc.android.textsurface.Text;

import java.util.List;

public interface ISurfaceAnimation {

    Text getText();

    List<ISurfaceAnimation> getParts();
}
