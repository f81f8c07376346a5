package app.chat.stream;

/** What a pointer-input press loop reports to: the press going down, then its release. */
public interface PollTracker {
    /**
     * For each press, onDown comes first and onUp follows it.
     */
    void onDown();

    void onUp();
}
