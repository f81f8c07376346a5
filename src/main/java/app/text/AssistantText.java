package app.text;

/** The assistant's reply text as it is shown and spoken: cleaned like every other reply (TextSanitizer). */
public final class AssistantText {
    private AssistantText() {
    }

    public static String format(String message) {
        // Reply text gets the same cleaning as every other reply, so the shown and spoken text
        // match.
        return TextSanitizer.sanitize(message);
    }
}
