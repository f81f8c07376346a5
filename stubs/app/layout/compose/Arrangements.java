// Stand-in for Compose's Arrangement object (foundation-layout) under a holder name the app's files
// use; see standin.compose.Arrangements.
package app.layout.compose;

public final class Arrangements extends standin.compose.Arrangements {
    private Arrangements() {
    }
}
