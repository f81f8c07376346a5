// Stand-in for org.commonmark.internal.DocumentParser under the scrambled name the app's files use,
// which feed it line by line and read its state from fields. v is the set of core block types, w
// maps each to its core factory (V5.a_2). h(line, inputIndex) is parseLine, e(count) is
// closeBlockParsers, which the files call only to close every open block (t) at the end of the
// input: the lines fed so far then go to the real DocumentParser, made from the same
// configuration, and r.b is the mirror (Z5.t_2) of the document it returns. The real parser parses
// the inline content too, so no block parser is left for the files to hand an inline parser (u),
// and its link reference definitions (s) stay inside it.
package W5;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.commonmark.internal.DocumentParser;
import org.commonmark.node.BlockQuote;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.Heading;
import org.commonmark.node.HtmlBlock;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.ListBlock;
import org.commonmark.node.ThematicBreak;
import org.commonmark.parser.IncludeSourceSpans;

public final class g_2 {
    public static final LinkedHashSet v = new LinkedHashSet(DocumentParser.getDefaultBlockParserTypes());
    public static final Map w = coreFactories();

    public final ArrayList l;
    public final ArrayList m;
    public final ArrayList n;
    public final HashSet o;
    public final c6.a_2 r = new c6.a_2();
    public final C2.c_2 s = null;
    public final ArrayList t = new ArrayList();
    public final ArrayList u = new ArrayList();

    private final DocumentParser parser;
    private final StringBuilder input = new StringBuilder();
    private int lines;

    public g_2(ArrayList blockParserFactories, D5.a_2 inlineParserFactory, ArrayList inlineContentParserFactories,
            ArrayList delimiterProcessors, ArrayList linkProcessors, HashSet linkMarkers, int includeSourceSpans,
            int maxOpenBlockParsers) {
        this.l = inlineContentParserFactories;
        this.m = delimiterProcessors;
        this.n = linkProcessors;
        this.o = linkMarkers;
        this.parser = new DocumentParser(blockParserFactories, inlineParserFactory, inlineContentParserFactories,
                delimiterProcessors, linkProcessors, linkMarkers, IncludeSourceSpans.values()[includeSourceSpans],
                maxOpenBlockParsers);
    }

    /**
     * This only buffers the line and ignores inputIndex, whereas commonmark's parseLine parses
     * each line as it comes.
     */
    public final void h(String line, int inputIndex) {
        if (this.lines++ > 0) {
            this.input.append('\n');
        }
        this.input.append(line);
    }

    /**
     * This ignores count and parses all buffered input at once, whereas commonmark closes only
     * count open blocks.
     */
    public final void e(int count) {
        this.r.b = (Z5.a_2) Z5.t_2.from(this.parser.parse(this.input.toString()));
    }

    private static Map coreFactories() {
        LinkedHashMap factories = new LinkedHashMap();
        factories.put(BlockQuote.class, new V5.a_2(1));
        factories.put(Heading.class, new V5.a_2(3));
        factories.put(FencedCodeBlock.class, new V5.a_2(2));
        factories.put(HtmlBlock.class, new V5.a_2(4));
        factories.put(ThematicBreak.class, new V5.a_2(7));
        factories.put(ListBlock.class, new V5.a_2(6));
        factories.put(IndentedCodeBlock.class, new V5.a_2(5));
        return factories;
    }
}
