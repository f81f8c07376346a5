// Stand-in for a library's linked value holder (MoreObjects.ToStringHelper's ValueHolder; a pointer
// event's holder) under the name the app's files use in this package.
package app.usage.tracker;

public class LinkedValue {
    public final int kind;
    public Object value;
    public Object next;

    public LinkedValue(int kind) {
        this.kind = kind;
    }
}
