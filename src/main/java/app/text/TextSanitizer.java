package app.text;

/** Cleans text for the assistant's reply: control characters become spaces, runs of whitespace one space. */
public final class TextSanitizer {
    private TextSanitizer() {
    }

    public static String sanitize(String text) {
        // Example: "a\n\tb  c " becomes "a b c". A null text throws.
        return text.replaceAll("\\p{Cntrl}", " ").replaceAll("\\s+", " ").trim();
    }
}
