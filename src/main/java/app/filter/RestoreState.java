package app.filter;

/**
 * Where restoring from Drive stands on the restore screen: done once restored, working while it runs,
 * status the note shown under the steps, label the last progress label.
 */
public final class RestoreState {
    /**
     * The fields are final, so any change of the restore's progress needs a new object.
     */
    public final boolean done;
    public final boolean working;
    public final String status;
    public final String label;

    public RestoreState(boolean done, boolean working, String status, String label) {
        this.done = done;
        this.working = working;
        this.status = status;
        this.label = label;
    }
}
