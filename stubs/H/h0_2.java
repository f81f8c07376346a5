// Stand-in for Compose's SelectionRegistrar implementation (SelectionRegistrarImpl) under the scrambled
// name the app's files use.
package H;

public class h0_2 {
}
