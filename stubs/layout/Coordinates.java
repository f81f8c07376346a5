// Stand-in for Compose's LayoutCoordinates under a made-up name the app's files use.
package layout;

public interface Coordinates {
}
