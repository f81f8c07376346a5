// Stand-in for kotlin.collections.builders.ListBuilder under the made-up name
// builders.ListBuilder (the same class as U4.c_2).
package builders;

public class ListBuilder extends U4.c_2 {
    public ListBuilder() {
    }
}
