/*
 * Holds the mutable lists and sets that ParserSetup copies or refers to when it builds a parser
 * configuration.
 */
package app.markdown2;

import W5.g_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;

public final class ParserOptions {

    public final ArrayList blockParsers = new ArrayList<>();

    public final ArrayList inlineParsers = new ArrayList<>();

    public final ArrayList delimiterProcessors = new ArrayList<>();

    public final ArrayList postProcessors = new ArrayList<>();

    public final ArrayList attributeProviders = new ArrayList<>();

    public final HashSet specialCharacters = new HashSet();

    /**
     * Refers to the same g_2.v set, not a copy, so changes made through this field change that
     * shared set.
     */
    public final LinkedHashSet enabledNodeTypes = g_2.v;

    public final int minimumBlockDepth = 1;
    /**
     * Integer.MAX_VALUE leaves depth effectively unbounded.
     */
    public final int maxDepth = Integer.MAX_VALUE;
}
