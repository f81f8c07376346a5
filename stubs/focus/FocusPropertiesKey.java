// Stand-in for Compose's FocusPropertiesModifierNode under a made-up name the app's files use.
package focus;

public interface FocusPropertiesKey {
}
