// Stand-in for the list iterator of kotlin.collections.builders.ListBuilder under the scrambled
// name the app's files use.
package U4;

import java.util.ListIterator;

public interface a_2 extends ListIterator {
}
