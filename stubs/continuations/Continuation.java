// Stand-in for kotlin.coroutines.Continuation under the made-up name continuations.Continuation; W4.c_2
// (which every scrambled continuation is) extends it.
package continuations;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
