// Stand-in for Compose's StateObjectImpl under the scrambled name the app's files use: f(reads) is
// isReadIn (whether the state was read in the given reader kinds).
package W;

public class x_2 {
    public int readerKinds;

    public boolean f(int reads) {
        return (readerKinds & reads) != 0;
    }
}
