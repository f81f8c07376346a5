// Stand-in for kotlin.coroutines.Continuation under the made-up name W4.Continuation; W4.c_2
// (which every scrambled continuation is) extends it.
package W4;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
