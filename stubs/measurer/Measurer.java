// Stand-in for ConstraintLayout's BasicMeasure.Measurer under a made-up name the app's files use.
package measurer;

import constraint.ConstraintWidget;
import measurement.Measure;

public interface Measurer {
    void measure(ConstraintWidget widget, Measure measure);
}
