// Stand-in for androidx.transition.ViewUtils' view properties under a made-up name: kind 5 is the
// transition alpha (a Float, through ViewUtils.impl), 6 the clip bounds (a Rect).
package app.transition;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public class PropertyAdapter extends Property<View, Object> {
    public final int kind;

    public PropertyAdapter(Class type, String name, int kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(View view) {
        return kind == 5 ? (Object) ViewUtils.impl.getViewAlpha(view) : view.getClipBounds();
    }

    @Override
    public void set(View view, Object value) {
        if (kind == 5) {
            ViewUtils.impl.setViewAlpha(view, (Float) value);
        } else {
            view.setClipBounds((Rect) value);
        }
    }
}
