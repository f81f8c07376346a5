// Stand-in for commonmark's block parser factories under one scrambled name, picked by kind: 0 is
// the tables extension's TableBlockParser.Factory, 1 to 7 the core factories (block quote, fenced
// code, heading, HTML block, indented code, list, thematic break) that W5.g_2.w maps the core
// block types to. It hands tryStart on to the real factory.
package V5;

import org.commonmark.ext.gfm.tables.internal.TableBlockParser;
import org.commonmark.internal.BlockQuoteParser;
import org.commonmark.internal.FencedCodeBlockParser;
import org.commonmark.internal.HeadingParser;
import org.commonmark.internal.HtmlBlockParser;
import org.commonmark.internal.IndentedCodeBlockParser;
import org.commonmark.internal.ListBlockParser;
import org.commonmark.internal.ThematicBreakParser;
import org.commonmark.parser.block.BlockParserFactory;
import org.commonmark.parser.block.BlockStart;
import org.commonmark.parser.block.MatchedBlockParser;
import org.commonmark.parser.block.ParserState;

public final class a_2 implements BlockParserFactory {
    public final int kind;
    private final BlockParserFactory factory;

    public a_2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.factory = new TableBlockParser.Factory();
                break;
            case 1:
                this.factory = new BlockQuoteParser.Factory();
                break;
            case 2:
                this.factory = new FencedCodeBlockParser.Factory();
                break;
            case 3:
                this.factory = new HeadingParser.Factory();
                break;
            case 4:
                this.factory = new HtmlBlockParser.Factory();
                break;
            case 5:
                this.factory = new IndentedCodeBlockParser.Factory();
                break;
            case 6:
                this.factory = new ListBlockParser.Factory();
                break;
            case 7:
                this.factory = new ThematicBreakParser.Factory();
                break;
            default:
                throw new IllegalArgumentException("V5.a_2 kind " + kind);
        }
    }

    @Override
    public BlockStart tryStart(ParserState state, MatchedBlockParser matchedBlockParser) {
        return this.factory.tryStart(state, matchedBlockParser);
    }
}
