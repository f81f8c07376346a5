package app.actions;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Normalises app, contact and action names for matching typed queries, and scores a query
 * against a name. The primary name is the name lower-cased, without accents, with every run of
 * other characters than letters and digits turned into one space ("Google  Maps!" gives
 * "google maps"); the compact name is the primary name without spaces ("googlemaps"); the
 * secondary name is the initials of its words ("gm").
 */
public final class AppNameResolver {
    /** Runs of characters that are neither letters nor digits. */
    public static final p5.h_2 pattern = new p5.h_2("[^\\p{L}\\p{N}]+");
    /**
     * The same pattern as the public field, used here through java.util.regex.
     */
    private static final Pattern separators = Pattern.compile("[^\\p{L}\\p{N}]+");

    private AppNameResolver() {
    }

    public static String normalize(String text) {
        // NFD splits an accented letter into its letter and a mark, and the marks are then
        // removed: "é" gives "e".
        String plain = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        // Trimming drops the space left by leading or trailing separators: "¡Café-Bar!" gives
        // "cafe bar".
        return separators.matcher(plain.toLowerCase(Locale.ROOT)).replaceAll(" ").trim();
    }

    public static String primaryName(String text) {
        return normalize(text);
    }

    public static String compactName(String text) {
        return normalize(text).replace(" ", "");
    }

    public static String secondaryName(String text) {
        StringBuilder initials = new StringBuilder();
        // "".split(" ") gives one empty word, which the isEmpty test skips, so an empty text gives
        // "".
        for (String word : normalize(text).split(" ")) {
            if (!word.isEmpty()) {
                initials.append(word.charAt(0));
            }
        }
        return initials.toString();
    }

    /** The search screen's names for the same three forms. */
    public static String displayName(String text) {
        return primaryName(text);
    }

    public static String packageLabel(String text) {
        return compactName(text);
    }

    public static String normalizedName(String text) {
        return secondaryName(text);
    }

    /**
     * How well query matches name, on the same scale as the app index: 100 for the same name, 95
     * when the name starts with the query, 90 when a word of the name starts with it, 84 for the
     * initials of the name (two characters or more), 72 when the name contains it, otherwise 0.
     * A query that normalises to nothing matches nothing.
     */
    public static int score(String query, String name) {
        String normalizedQuery = primaryName(query);
        // A query of only separators, such as "!!", normalises to "" and scores 0.
        if (normalizedQuery.isEmpty() || name == null) {
            return 0;
        }
        String compactQuery = compactName(query);
        String primary = primaryName(name);
        String compact = compactName(name);
        // Comparing compact names lets "googlemaps" match "Google Maps" fully.
        if (primary.equals(normalizedQuery) || compact.equals(compactQuery)) {
            return 100;
        }
        if (primary.startsWith(normalizedQuery) || compact.startsWith(compactQuery)) {
            return 95;
        }
        // A leading space means only a later word is matched; the first word is covered by the 95
        // check.
        if (primary.contains(" " + normalizedQuery)) {
            return 90;
        }
        // "gm" gives 84 for "Google Maps". One character is too weak to count as initials.
        if (compactQuery.length() >= 2 && secondaryName(name).startsWith(compactQuery)) {
            return 84;
        }
        if (primary.contains(normalizedQuery) || compact.contains(compactQuery)) {
            return 72;
        }
        return 0;
    }

    public static int nameScore(String query, String name) {
        return score(query, name);
    }
}
