// Stand-in for Compose's ScrollScope under the scrambled name the app's files use: a(pixels) is
// scrollBy, giving the amount consumed.
package v;

public interface Y_2 {
    float a(float pixels);
}
