// Stand-in for a library's one-value holder (sqlite-framework's DBRefHolder among them, kind 14) under a made-up name.
package holders;

public class RefHolder {
    public final int kind;
    public Object value;

    public RefHolder(int kind) {
        this.kind = kind;
    }
}
