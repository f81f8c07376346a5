// Stand-in for kotlin.coroutines.ContinuationInterceptor under the scrambled name the app's files
// use.
package W4;

public interface e_2 extends f {
}
