// Stand-in for Compose's androidx.compose.ui.platform.ComposeView under its scrambled name (part of
// the Compose stand-in in stubs/standin/compose). A FrameLayout that composes its content once it
// is attached to a window (or at once when setContent is called on an attached view), with the
// platform composition locals (PlatformLocals); it draws nothing. getComposition().getRoot() is the
// composed node tree that standin.compose.ComposeSemantics reads. It disposes its composition as
// its ViewCompositionStrategy (o0_2) says.
package y0;

import android.content.Context;
import android.util.AttributeSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import standin.compose.ComposerImpl;
import standin.compose.Composition;
import standin.compose.PlatformLocals;

public class ComposeView extends d0_2 {
    private Function2 content;
    private Composition composition;
    private o0_2 strategy = o0_2.DEFAULT;
    private Runnable disposer;

    public ComposeView(Context context) {
        super(context, null);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Content(): the content set, if any. */
    @Override
    public void a(int changed, ComposerImpl composer) {
        if (content != null) {
            content.invoke(composer, changed);
        }
    }

    /** Sets the content (a composable lambda: invoke(composer, changed)). */
    public void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            createComposition();
        }
    }

    public void setViewCompositionStrategy(o0_2 strategy) {
        if (disposer != null) {
            disposer.run();
        }
        this.strategy = strategy;
        disposer = strategy.install(this);
    }

    /** The composition showing the content, or null before the view is attached. */
    public Composition getComposition() {
        return composition;
    }

    public boolean getHasComposition() {
        return composition != null;
    }

    /** Composes the content now (it is composed on attach otherwise). */
    public void createComposition() {
        if (content == null) {
            return;
        }
        if (composition == null || composition.isDisposed()) {
            composition = new Composition(PlatformLocals.provide(this));
        }
        composition.setContent((composer, changed) -> {
            a(((Number) changed).intValue(), (ComposerImpl) composer);
            return Unit.INSTANCE;
        });
    }

    /** disposeComposition under its scrambled name */
    public void c() {
        disposeComposition();
    }

    public void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (disposer == null) {
            disposer = strategy.install(this);
        }
        if (composition == null) {
            createComposition();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Kinds 0 and 1 dispose on every detach, while Compose's default strategy keeps the
        // composition of a view inside a pooling container.
        if (strategy.disposesOnDetach()) {
            disposeComposition();
        }
    }
}
