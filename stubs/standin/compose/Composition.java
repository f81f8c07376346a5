// Part of the Jetpack Compose stand-in: one composition (Compose's CompositionImpl): its slot
// table, its root node, its content and the composition locals it starts from. setContent
// composes at once; a state write recomposes it (Recomposer); dispose() forgets everything it
// remembered and cancels its effects.
package standin.compose;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class Composition {
    private final Group root = new Group(0, null, false);
    private final LayoutNode rootNode = new LayoutNode(false);
    private final ComposerImpl composer = new androidx.compose.runtime.Composer(this);
    private final CompletableJob job = SupervisorKt.SupervisorJob(null);
    private final CoroutineContext effectContext = job.plus(Dispatchers.getMain());
    private LocalMap locals;
    private Function2 content;
    private volatile boolean invalid;
    private boolean composing;
    private boolean disposed;

    public Composition(LocalMap locals) {
        this.locals = locals;
        Recomposer.register(this);
    }

    /** The root of the composed node tree. */
    public LayoutNode getRoot() {
        return rootNode;
    }

    /** Sets the content (a composable lambda: invoke(composer, changed)) and composes it. */
    public void setContent(Function2 content) {
        this.content = content;
        compose();
    }

    public void setLocals(LocalMap locals) {
        this.locals = locals;
    }

    public boolean isComposing() {
        return composing;
    }

    public boolean isDisposed() {
        return disposed;
    }

    void invalidate() {
        invalid = true;
    }

    void recomposeIfInvalid() {
        if (invalid) {
            compose();
        }
    }

    /** Composes the content again from the root. */
    public void compose() {
        if (disposed || content == null) {
            return;
        }
        if (composing) {
            invalid = true;
            return;
        }
        invalid = false;
        composing = true;
        try {
            composer.composeRoot(root, rootNode, locals, content);
        } finally {
            composing = false;
        }
        composer.applyChanges();
    }

    CoroutineContext effectContext() {
        return effectContext;
    }

    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        Recomposer.unregister(this);
        composer.dropGroup(root);
        root.children.clear();
        root.slots.clear();
        rootNode.setChildren(java.util.Collections.emptyList());
        composer.applyChanges();
        job.cancel(null);
    }
}
