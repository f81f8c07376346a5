// Stand-in for Compose's boxed Offset under a made-up name the app's files use: value = its packed value.
package app.usage;

public final class ValueMath {
    public final long value;

    public ValueMath(long value) {
        this.value = value;
    }
}
