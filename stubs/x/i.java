// Stand-in for Compose's Arrangement object (foundation-layout) under the scrambled name the app's
// files use: a = Start, c = Top, d = Bottom, e = Center, g(space) = spacedBy; see
// standin.compose.Arrangements.
package x;

public final class i extends standin.compose.Arrangements {
    private i() {
    }
}
