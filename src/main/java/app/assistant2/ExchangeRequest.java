package app.assistant2;

/** A request handed to the Clock app: an alarm (AlarmRequest) or a timer (ItemAmountComparator), each with an optional label. */
public abstract class ExchangeRequest {
    /**
     * May be null, since both subclasses store the label as given.
     */
    public abstract String getLabel();
}
