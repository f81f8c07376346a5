// Stand-in for org.commonmark.internal.InlineParserImpl under the scrambled name the app's files
// use. W5.g_2 runs commonmark's real parser, whose InlineParserImpl parses the inline content of
// every block before the files see the document, so the one made here from the files' context is
// handed no block (c6.a_2.i). b(processors, map) is addDelimiterProcessors: it files each delimiter
// processor under its opening and closing characters; two processors for one character are a
// conflict here (commonmark would stagger same-character processors of different lengths).
package W5;

import java.util.List;
import java.util.Map;

import org.commonmark.parser.delimiter.DelimiterProcessor;

public final class m_2 {
    final Object context;

    public m_2(Object context) {
        this.context = context;
    }

    public static void b(List processors, Map map) {
        for (Object element : processors) {
            DelimiterProcessor processor = (DelimiterProcessor) element;
            char opening = processor.getOpeningCharacter();
            char closing = processor.getClosingCharacter();
            add(opening, processor, map);
            if (closing != opening) {
                add(closing, processor, map);
            }
        }
    }

    private static void add(char delimiterChar, DelimiterProcessor processor, Map map) {
        if (map.put(delimiterChar, processor) != null) {
            throw new IllegalArgumentException("Delimiter processor conflict with delimiter char '" + delimiterChar + "'");
        }
    }
}
