/*
 * Regex matching a leading number, then a period or closing parenthesis, then whitespace, such as
 * 3. or 12) followed by a space.
 */
package app.taskplanner;

import kotlin.text.Regex;

public abstract class NumberedPrefixPatterns {
    public static final Regex NUMBERED_PREFIX = new Regex("^\\d+[.)]\\s+");
}
