// Stand-in for Compose's Arrangement.HorizontalOrVertical under a name the app's files use; every arrangement is a standin.compose.ArrangementImpl.
package layout;

public interface ArrangementSpec {
}
