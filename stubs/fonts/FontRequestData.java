// Stand-in for Compose's ResourceFont (a font resource id with its FontVariation.Settings) under a
// made-up name the app's files use. A Setting scales by the display density when it needs to, as
// Compose's FontVariation.Setting.toVariationValue does, and gives its part of the
// font-variation-settings string ("'wght' 700.0").
package fonts;

import java.util.List;

public final class FontRequestData {
    public final int resId;
    public final VariationSettings variationSettings;

    public FontRequestData(int resId, VariationSettings variationSettings) {
        this.resId = resId;
        this.variationSettings = variationSettings;
    }

    public static final class VariationSettings {
        public final List<Setting> settings;

        public VariationSettings(List<Setting> settings) {
            this.settings = settings;
        }
    }

    public static final class Setting {
        public final String axisName;
        public final float value;
        public final boolean needsDensity;

        public Setting(String axisName, float value, boolean needsDensity) {
            this.axisName = axisName;
            this.value = value;
            this.needsDensity = needsDensity;
        }

        /**
         * This returns a piece of the settings string, while Compose's toVariationValue returns
         * only the float value.
         */
        public String toVariationValue(float density) {
            return "'" + axisName + "' " + (needsDensity ? value * density : value);
        }
    }
}
