// Stand-in for Compose's SizeTransform (a: whether the content is clipped to the animated size)
// under the scrambled name the app's files use.
package r;

public final class O_2 {
    public final boolean a;

    public O_2(boolean clip) {
        this.a = clip;
    }
}
