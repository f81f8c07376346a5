// Stand-in for kotlin.Lazy under the scrambled name the app's files use.
package S4;

public interface e_2 extends kotlin.Lazy {
}
