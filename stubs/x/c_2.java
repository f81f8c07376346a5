// Stand-in for Compose's Arrangement.Top's type (an Arrangement.Vertical) under the scrambled name the app's files use; every
// arrangement is a standin.compose.ArrangementImpl.
package x;

public interface c_2 {
}
