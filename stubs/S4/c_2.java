// Stand-in for kotlin.Function (the marker of every function type) under the scrambled name the
// app's files use.
package S4;

public interface c_2<R> extends kotlin.Function<R> {
}
