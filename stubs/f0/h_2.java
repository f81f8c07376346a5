// Stand-in for Jetpack Compose's ImageBitmap under the scrambled name the app's files use.
package f0;

public interface h_2 {
}
