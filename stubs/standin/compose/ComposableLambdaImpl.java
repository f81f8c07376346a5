// Part of the Jetpack Compose stand-in: Compose's ComposableLambdaImpl, the holder of a composable
// lambda (content, item content, ...). Invoked with (params..., composer, changed) it runs the
// lambda in a restart group keyed by its key. The holder names form a class chain on top of it
// (U.a_2 < U.ComposableLambda < composable.ComposableLambda <
// compose.runtime.internal.ComposableLambda < app.lambdas.ComposableLambda <
// lambdas.ComposableLambdaRef < ComposableLambdaImpl).
package standin.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public class ComposableLambdaImpl implements Function2, Function3, Function4, Function5, g5.e_2, g5.f,
        composables.ComposableContent {
    private final int key;
    private final boolean tracked;
    private Object block;

    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public int getKey() {
        return key;
    }

    /** Takes the lambda of this composition (rememberComposableLambda keeps the holder). */
    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(key);
        // The changed bits pass through as given and endRestartGroup's result is dropped;
        // Compose's ComposableLambdaImpl adds its own change bits and registers an update scope to
        // rerun itself.
        Object result = ((Function2) block).invoke(c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(key);
        Object result = ((Function3) block).invoke(p1, c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(key);
        Object result = ((Function4) block).invoke(p1, p2, c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(key);
        Object result = ((Function5) block).invoke(p1, p2, p3, c, changed);
        c.endRestartGroup();
        return result;
    }

    /** invoke(composer, changed) under the scrambled Function2 name (g5.e_2.j). */
    public Object j(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    /** invoke(p1, composer, changed) under the scrambled Function3 name (g5.f.i). */
    public Object i(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }

    /** Base of the rememberComposableLambda holders (U.f, composable.ComposableLambdas, ...). */
    public static class Factory {
        protected Factory() {
        }

        /** The holder for key in the composer's slot table, updated to block (rememberComposableLambda). */
        protected static U.a_2 remember(ComposerImpl composer, int key, Object block) {
            composer.startReplaceGroup(key);
            Object holder = composer.rememberedValue();
            if (holder == Marker.EMPTY) {
                holder = new U.a_2(key, block, true);
                composer.updateRememberedValue(holder);
            }
            composer.endReplaceGroup();
            ((U.a_2) holder).update(block);
            return (U.a_2) holder;
        }
    }
}
