package app.assistant2;

/** Clock alarm at hour (0 to 23) and minute, with an optional label. */
public final class AlarmRequest extends ExchangeRequest {
    public final int hour;
    public final int minute;
    public final String label;

    /**
     * hour and minute are stored without a range check; callers must keep them valid.
     */
    public AlarmRequest(int hour, int minute, String label) {
        this.hour = hour;
        this.minute = minute;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
