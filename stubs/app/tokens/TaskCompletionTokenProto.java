// Stand-in for a Health Connect change token request (key, amount, label, extra) under a made-up name.
package app.tokens;

public class TaskCompletionTokenProto {
    public final String key;
    public final long amount;
    public final String label;
    public final String extra;

    public TaskCompletionTokenProto(String key, long amount, String label, String extra) {
        this.key = key;
        this.amount = amount;
        this.label = label;
        this.extra = extra;
    }
}
