// Stand-in for Compose's pooling-container listener of ViewCompositionStrategy
// DisposeOnDetachedFromWindowOrReleasedFromPool under the scrambled name the app's files use: a is
// the compose view whose composition it disposes on release (a.c()).
package y0;

public final class I0_2 {
    public final ComposeView a;

    public I0_2(ComposeView view) {
        this.a = view;
    }
}
