// Stand-in for kotlin.Result in its boxed form under a made-up name the app's files use: the
// finished value of a suspend call (kotlin.Result's box is not callable from Java).
package runtime;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
