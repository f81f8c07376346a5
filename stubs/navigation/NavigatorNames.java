// Stand-in for androidx.navigation.NavigatorProvider's companion cache of navigator names by class.
package navigation;

import java.util.LinkedHashMap;

public final class NavigatorNames {
    private NavigatorNames() {
    }

    public static final LinkedHashMap annotationNames = new LinkedHashMap();
}
