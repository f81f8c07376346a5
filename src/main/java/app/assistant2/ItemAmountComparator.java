package app.assistant2;

/** Clock timer of the given length in seconds, with an optional label. */
public final class ItemAmountComparator extends ExchangeRequest {
    public final String label;
    public final int seconds;

    /**
     * seconds is stored unchecked. The label comes first here, unlike in AlarmRequest.
     */
    public ItemAmountComparator(String label, int seconds) {
        this.label = label;
        this.seconds = seconds;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
