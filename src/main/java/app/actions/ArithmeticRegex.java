/*
 * Anchored pattern accepting only digits, whitespace, arithmetic operators, parentheses, dots and
 * percent signs.
 */
package app.actions;

import p5.Regex;

public abstract class ArithmeticRegex {
    public static final Regex MATH_PATTERN;

    static {
        MATH_PATTERN = new Regex("^[\\d\\s\\+\\-\\*\\/\\(\\)\\^\\.%]+$");
    }
}
