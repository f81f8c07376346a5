// Stand-in for the java.util.ArrayList<Int> that Kotlin's mutableListOf<Int>() gives, under the made-up name app.util.IntList.
package app.util;

public final class IntList extends java.util.ArrayList<Integer> {
    public boolean add(int value) {
        return super.add(value);
    }
}
