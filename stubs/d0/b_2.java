// Stand-in for Compose's FocusDirection (a value class, boxed) under the scrambled name the app's
// files use: a = the direction (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit).
package d0;

public final class b_2 {
    public final int a;

    public b_2(int direction) {
        this.a = direction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
