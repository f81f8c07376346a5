// Stand-in for org.commonmark.parser.Parser under the scrambled name the app's files use, which
// read its configuration from fields and run the document parser (W5.g_2) themselves: a block
// parser factories (the builder's, then the core ones, as the real Parser computes them), b inline
// content parser factories, c delimiter processors, d link processors, e link markers, f the inline
// parser factory, g post processors, h the IncludeSourceSpans ordinal, i the most open block
// parsers. What the builder does not set has the real Parser.Builder's default.
package a6;

import java.util.ArrayList;
import java.util.HashSet;

import org.commonmark.internal.DocumentParser;
import org.commonmark.parser.IncludeSourceSpans;

public final class b_2 {
    public final ArrayList a;
    public final ArrayList b = new ArrayList();
    public final ArrayList c;
    public final ArrayList d = new ArrayList();
    public final HashSet e = new HashSet();
    public final D5.a_2 f = new D5.a_2(12);
    public final ArrayList g = new ArrayList();
    public final int h = IncludeSourceSpans.NONE.ordinal();
    public final int i = Integer.MAX_VALUE;

    public b_2(a_2 builder) {
        this.a = new ArrayList(DocumentParser.calculateBlockParserFactories(builder.a, DocumentParser.getDefaultBlockParserTypes()));
        this.c = builder.c;
    }
}
