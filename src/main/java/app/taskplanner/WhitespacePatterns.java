/*
 * Regex matching any run of one or more whitespace characters.
 */
package app.taskplanner;

import kotlin.text.Regex;

public abstract class WhitespacePatterns {
    public static final Regex WHITESPACE = new Regex("\\s+");
}
