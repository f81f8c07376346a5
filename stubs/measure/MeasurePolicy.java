// Stand-in for Compose's MeasurePolicy under a name the app's files use; every measure policy is a standin.compose.LayoutPolicy.
package measure;

public interface MeasurePolicy {
}
