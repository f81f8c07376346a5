// Stand-in for Compose's ContentTransform (how AnimatedContent swaps content: the entering
// content's transition a, the leaving content's b, and its SizeTransform d) under the scrambled name
// the app's files use.
package r;

public final class y_2 {
    public final androidx.compose.animation.EnterTransition a;
    public final androidx.compose.animation.ExitTransition b;
    public O_2 d;

    public y_2(androidx.compose.animation.EnterTransition targetContentEnter, androidx.compose.animation.ExitTransition initialContentExit) {
        this.a = targetContentEnter;
        this.b = initialContentExit;
        this.d = new O_2(true);
    }
}
