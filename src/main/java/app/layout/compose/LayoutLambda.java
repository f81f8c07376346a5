/*
 * Captures every argument of one Conversation.renderLayout call and, when invoked with a Composer,
 * calls it again with the same values, so only the composer has to be supplied. The int passed on
 * invocation is ignored; the stored changed flags are used in its place.
 */
package app.layout.compose;

import composable.ComposableLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import modifier.Modifier;

import runtime.ComposeUpdater;
import runtime.Composer;

public final class LayoutLambda extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final StateHolder $stateHolder;
    public final MeasurePolicy $measurePolicy;
    public final int $maxItems;
    public final int $contentDescriptionKey;
    public final StopAssistantJob $playerNotification;
    public final ComposableLambda $composition;
    public final int $changed;
    public final int $default;

    public LayoutLambda(Modifier modifier, StateHolder stateHolder, MeasurePolicy measurePolicy, int maxItems, int contentDescriptionKey, StopAssistantJob stopAssistantJob, ComposableLambda composableLambda, int changed, int defaults) {
        super(2);
        this.$modifier = modifier;
        this.$stateHolder = stateHolder;
        this.$measurePolicy = measurePolicy;
        this.$maxItems = maxItems;
        this.$contentDescriptionKey = contentDescriptionKey;
        this.$playerNotification = stopAssistantJob;
        this.$composition = composableLambda;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the stored flags before updateChangedFlags processes them, and the
        // default mask is passed through unchanged.
        int updateChangedFlags = ComposeUpdater.updateChangedFlags(this.$changed | 1);
        Modifier modifier = this.$modifier;
        StateHolder stateHolder = this.$stateHolder;
        Conversation.renderLayout(modifier, stateHolder, this.$measurePolicy, this.$maxItems, this.$contentDescriptionKey, this.$playerNotification, this.$composition, composer, updateChangedFlags, this.$default);
        return Unit.INSTANCE;
    }
}
