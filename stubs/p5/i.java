// Stand-in for kotlin.text.RegexOption under the scrambled name the app's files use.
package p5;

import kotlin.text.RegexOption;

/**
 * Only IGNORE_CASE and DOT_MATCHES_ALL are mirrored. kotlin.text.RegexOption also has MULTILINE,
 * LITERAL and others.
 */
public enum i {
    IGNORE_CASE(RegexOption.IGNORE_CASE),
    DOT_MATCHES_ALL(RegexOption.DOT_MATCHES_ALL);

    final RegexOption option;

    i(RegexOption option) {
        this.option = option;
    }
}
