// Stand-in for Compose's MeasurePolicy (ui.layout) under a name the app's files use; every measure policy is a standin.compose.LayoutPolicy.
package v0;

public interface E_2 {
}
