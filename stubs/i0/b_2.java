// Stand-in for Compose's GraphicsLayer under the scrambled name the app's files use.
package i0;

public class b_2 {
}
