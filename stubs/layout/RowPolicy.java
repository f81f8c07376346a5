// Stand-in for Compose's RowMeasurePolicy under a name the app's files use; every measure policy is a standin.compose.LayoutPolicy.
package layout;

public interface RowPolicy {
}
