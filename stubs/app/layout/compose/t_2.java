// Stand-in for Compose's ColumnMeasurePolicy under a name the app's files use; every measure policy is a standin.compose.LayoutPolicy.
package app.layout.compose;

public interface t_2 {
}
