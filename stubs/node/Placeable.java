// Stand-in for Compose's Placeable (a measured child ready to be placed) under a name the app's
// files use; the stand-in measures nothing, so none is made.
package node;

public abstract class Placeable {
}
