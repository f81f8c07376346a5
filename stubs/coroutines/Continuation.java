// Stand-in for kotlin.coroutines.Continuation under the made-up name coroutines.Continuation; W4.c_2
// (which every scrambled continuation is) extends it.
package coroutines;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
