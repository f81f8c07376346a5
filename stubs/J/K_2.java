// Stand-in for Material 3's switch thumb node under the scrambled name the app's files use: y the
// Animatable of the thumb's offset (null until the thumb first moves).
package J;

public class K_2 {
    public s.d_2 y;
}
