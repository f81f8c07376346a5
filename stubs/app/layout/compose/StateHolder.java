// Stand-in for Compose's Arrangement.Horizontal (a FlowRow's horizontal arrangement) under a
// made-up name the app's files use; see standin.compose.ArrangementImpl.
package app.layout.compose;

public interface StateHolder {
}
