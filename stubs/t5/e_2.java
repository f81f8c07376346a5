// Stand-in for kotlinx.coroutines.channels.SendChannel under the scrambled name the app's files
// use: g(element) offers the element without suspending.
package t5;

public interface e_2 extends kotlinx.coroutines.channels.SendChannel {
    @SuppressWarnings("deprecation")
    default boolean g(Object element) {
        return offer(element);
    }
}
