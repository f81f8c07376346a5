// Stand-in for commonmark's core inline content parser factories under one scrambled name, picked
// by kind: 0 autolink, 1 backslash, 2 backticks, 3 entity, 4 inline HTML. a() is
// getTriggerCharacters; both hand on to the real factory.
package X5;

import java.util.Set;

import org.commonmark.internal.inline.AutolinkInlineParser;
import org.commonmark.internal.inline.BackslashInlineParser;
import org.commonmark.internal.inline.BackticksInlineParser;
import org.commonmark.internal.inline.EntityInlineParser;
import org.commonmark.internal.inline.HtmlInlineParser;
import org.commonmark.parser.beta.InlineContentParser;
import org.commonmark.parser.beta.InlineContentParserFactory;

public final class b_2 implements InlineContentParserFactory {
    public final int kind;
    private final InlineContentParserFactory factory;

    public b_2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.factory = new AutolinkInlineParser.Factory();
                break;
            case 1:
                this.factory = new BackslashInlineParser.Factory();
                break;
            case 2:
                this.factory = new BackticksInlineParser.Factory();
                break;
            case 3:
                this.factory = new EntityInlineParser.Factory();
                break;
            case 4:
                this.factory = new HtmlInlineParser.Factory();
                break;
            default:
                // Kinds outside 0 to 4 fail here at construction; commonmark's own factories are
                // separate classes, with no kind number to pick them.
                throw new IllegalArgumentException("X5.b_2 kind " + kind);
        }
    }

    public final Set a() {
        return getTriggerCharacters();
    }

    @Override
    public Set<Character> getTriggerCharacters() {
        return this.factory.getTriggerCharacters();
    }

    @Override
    public InlineContentParser create() {
        return this.factory.create();
    }
}
