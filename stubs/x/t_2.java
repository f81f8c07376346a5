// Stand-in for Compose's ColumnMeasurePolicy (Column's measure policy) under the scrambled name the app's files
// use; every measure policy is a standin.compose.LayoutPolicy.
package x;

public interface t_2 {
}
