// Stand-in for Compose's RowMeasurePolicy (Row's measure policy) under the scrambled name the app's files
// use; every measure policy is a standin.compose.LayoutPolicy.
package x;

public interface b0_2 {
}
