// Stand-in for Compose's per-component Animations (one spring per vector component) under a made-up name.
package state;

import animation.CurveProvider;
import animation.FloatCurve;
import java.util.List;

public class SpringList implements CurveProvider {
    public List<? extends FloatCurve> springs;

    @Override
    public FloatCurve get(int index) {
        return springs.get(index);
    }
}
