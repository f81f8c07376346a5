// Stand-in for Compose's MeasurePolicy under a name the app's files use; every measure policy is a standin.compose.LayoutPolicy.
package compose.ui.layout;

public interface MeasurePolicy {
}
