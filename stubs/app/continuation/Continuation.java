// Stand-in for kotlin.coroutines.Continuation under the made-up name app.continuation.Continuation; W4.c_2
// (which every scrambled continuation is) extends it.
package app.continuation;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
