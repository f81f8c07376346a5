// Stand-in for Compose's SaveableStateRegistry under the scrambled name the app's files use: b(value) is
// canBeSaved.
package V;

public interface j {
    boolean b(Object value);
}
