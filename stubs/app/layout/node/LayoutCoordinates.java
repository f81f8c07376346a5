// Stand-in for Compose's LayoutCoordinates under a made-up name (the stand-in lays nothing out, so it has no members).
package app.layout.node;

public interface LayoutCoordinates {
}
