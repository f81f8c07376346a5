// Stand-in for kotlin.text.MatchResult under the made-up name app.util.RegexMatch; groups() is
// groupValues.
package app.util;

import java.util.List;

public interface RegexMatch {
    List groups();
}
