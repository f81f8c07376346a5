// Stand-in for androidx.navigation.Navigator.Name (the navigator's name annotation) under a made-up name.
package navigation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NavigatorName {
    String value();
}
