// Stand-in for Compose foundation's LocalTextSelectionColors under the scrambled name the app's
// files use: a = the composition local, whose default is Compose's DefaultTextSelectionColors
// (handle 0xFF4286F4, background 0x664286F4).
package H;

public final class x0_2 {
    public static final standin.compose.Local a = new standin.compose.Local("LocalTextSelectionColors",
            () -> new w0_2(f0.r_2.d(0xFF4286F4L), f0.r_2.d(0x664286F4L)));

    private x0_2() {
    }
}
