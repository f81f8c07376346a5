// Stand-in for kotlin.reflect.KProperty under the scrambled name the app's files use.
package n5;

public interface e_2 extends kotlin.reflect.KProperty {
}
