/*
 * Two-argument composable callback that takes a Composer and a change-flag int, with a variant
 * fixed by the constructor. Kind 0 invokes the wrapped ComposableLambda with MarkerJobRunner as
 * receiver, skipping the group when allowed. Kind 1 passes it to Renderer.render with updated
 * change flags.
 */
package app.layout.compose;

import composable.ComposableLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import runtime.ComposeUpdater;
import runtime.Composer;

import sync.Renderer;

public final class ContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final ComposableLambda $composition;

    public ContentLambda(ComposableLambda composableLambda) {
        super(2);
        this.kind = 0;
        this.$composition = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Low two flag bits equal to 2 together with a skipping composer mean the group is
                // skipped instead of recomposed.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MarkerJobRunner markerJobRunner = MarkerJobRunner.INSTANCE;
                    this.$composition.invoke(markerJobRunner, composer, 6);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Renderer.render(this.$composition, composer2, ComposeUpdater.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }

    // The int only selects this variant; its value is not used.
    public ContentLambda(ComposableLambda composableLambda, int tag) {
        super(2);
        this.kind = 1;
        this.$composition = composableLambda;
    }
}
