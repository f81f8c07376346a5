// Stand-in for kotlin.text.MatcherMatchResult (a match of a Regex) under the made-up name
// text.MatchResultWrapper: a Matcher positioned on one match.
package text;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class MatchResultWrapper implements app.util.RegexMatch {
    private final Matcher matcher;

    public MatchResultWrapper(Matcher matcher, String input) {
        this.matcher = matcher;
    }

    // groupValues: every group's text, "" for a group that did not take part.
    @Override
    public List groups() {
        List values = new ArrayList(matcher.groupCount() + 1);
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String value = matcher.group(i);
            values.add(value == null ? "" : value);
        }
        return values;
    }
}
