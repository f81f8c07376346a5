// Stand-in for Compose's TextLayoutResult under a made-up name the app's files use; see G0.G_2.
package uitext;

public class TextLayoutData extends G0.G_2 {
    public TextLayoutData(G0.F_2 layoutInput, G0.o_2 multiParagraph, long size) {
        super(layoutInput, multiParagraph, size);
    }
}
