// Stand-in for Compose's Arrangement.Vertical under the scrambled name the app's files use; every
// arrangement is a standin.compose.ArrangementImpl.
package x;

public interface g_2 {
}
