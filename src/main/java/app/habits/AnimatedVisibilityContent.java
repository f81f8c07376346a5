/*
 * Builds the content of one search result inside an AnimatedVisibility block by forwarding its
 * captured values to SearchScreenKt.ResultItem. The constructor takes the result item, its index,
 * two counts and a long set of callbacks, all passed through unchanged, and invoke adds two
 * handlers of its own. One is an IndexSelectAction bound to this row's index and the shared index
 * state; the other is a StateUpdateOrErrorHandler of variant 0 over the dismiss-menu state.
 * LazyItemContent builds one of these for each row it does not expand.
 */
package app.habits;

import kotlin.Unit;
import app.launcher.search.SearchScreenKt;
import app.model.SearchItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedVisibilityContent implements Function3 {
    public final SearchItem $testApp;
    public final int $testAppIndex;
    public final int $itemCount;
    public final int $maxSpanSize;
    public final Function1 $emptyContent;
    public final Function1 $errorContent;
    public final Function1 $loadingContent;
    public final Function1 $itemModifier;
    public final Function1 $onLayout;
    public final Function1 $contentPadding;
    public final Function1 $animator;
    public final Function1 $footerContent;
    public final Function1 $selectionContent;
    public final Function1 $overlay;
    public final Function0 $dismissAction;
    public final Function1 $leading;
    public final Function1 $label;
    public final Function1 $icon;
    public final Function0 $onCancel;
    public final Function1 $onChange;
    public final Function0 $onFling;
    public final Function0 $selectionAction;
    public final Function1 $onDrag;
    public final Function1 $onDrop;
    public final Function0 $tooltip;
    public final Function1 $onEnter;
    public final Function1 $onExit;
    public final Function1 $onFocus;
    public final Function1 $onHover;
    /**
     * The index state shared with LazyItemContent, which compares its h() value with each row
     * index to pick the expanded row; here it only goes into IndexSelectAction.
     */
    public final M.f0_2 $testAppIndexState;
    public final M.b0_2 $dismissMenuState;

    public AnimatedVisibilityContent(SearchItem testApp, int testAppIndex, int itemCount, int maxSpanSize,
            Function1 emptyContent, Function1 errorContent, Function1 loadingContent, Function1 itemModifier,
            Function1 onLayout, Function1 contentPadding, Function1 animator, Function1 footerContent,
            Function1 selectionContent, Function1 overlay, Function0 dismissAction, Function1 leading,
            Function1 label, Function1 icon, Function0 onCancel, Function1 onChange, Function0 onFling,
            Function0 selectionAction, Function1 onDrag, Function1 onDrop, Function0 tooltip, Function1 onEnter,
            Function1 onExit, Function1 onFocus, Function1 onHover, M.f0_2 testAppIndexState,
            M.b0_2 dismissMenuState) {
        this.$testApp = testApp;
        this.$testAppIndex = testAppIndex;
        this.$itemCount = itemCount;
        this.$maxSpanSize = maxSpanSize;
        this.$emptyContent = emptyContent;
        this.$errorContent = errorContent;
        this.$loadingContent = loadingContent;
        this.$itemModifier = itemModifier;
        this.$onLayout = onLayout;
        this.$contentPadding = contentPadding;
        this.$animator = animator;
        this.$footerContent = footerContent;
        this.$selectionContent = selectionContent;
        this.$overlay = overlay;
        this.$dismissAction = dismissAction;
        this.$leading = leading;
        this.$label = label;
        this.$icon = icon;
        this.$onCancel = onCancel;
        this.$onChange = onChange;
        this.$onFling = onFling;
        this.$selectionAction = selectionAction;
        this.$onDrag = onDrag;
        this.$onDrop = onDrop;
        this.$tooltip = tooltip;
        this.$onEnter = onEnter;
        this.$onExit = onExit;
        this.$onFocus = onFocus;
        this.$onHover = onHover;
        this.$testAppIndexState = testAppIndexState;
        this.$dismissMenuState = dismissMenuState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object bits) {
        r.u_2 AnimatedVisibility = (r.u_2) scope;
        M.p_2 $composer = (M.p_2) composer;
        ((Number) bits).intValue();
        // Throws NullPointerException on a null scope before any composer call is made.
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        $composer.V(-1633490746);

        int testAppIndex = this.$testAppIndex;
        // The click handler is rebuilt and given to f0 when e(testAppIndex) returns true or L
        // returns the M.l_2.a sentinel; otherwise whatever L returned is cast and used, so the
        // handler follows this row's index.
        boolean diff = $composer.e(testAppIndex);
        Object y2 = $composer.L();
        M.V_2 empty = M.l_2.a;
        if (diff || y2 == empty) {
            y2 = new IndexSelectAction(testAppIndex, this.$testAppIndexState);
            $composer.f0(y2);
        }
        Function0 onClick = (Function0) y2;
        // This second handler has no key check: a StateUpdateOrErrorHandler of variant 0 over the
        // dismiss-menu state is built only when the value from Y_2.j equals the sentinel.
        Object onTap = androidx.health.platform.client.proto.Y_2.j($composer, false, 5004770);
        if (onTap == empty) {
            onTap = new StateUpdateOrErrorHandler(0, this.$dismissMenuState);
            $composer.f0(onTap);
        }
        Function1 function1 = (Function1) onTap;
        $composer.q(false);

        // The two new handlers go sixth and seventh, between emptyContent and errorContent, and
        // every other value keeps its constructor order, so a parameter added to ResultItem has to
        // be threaded through this call, the constructor and the LazyItemContent call that builds
        // this object.
        SearchScreenKt.ResultItem(this.$testApp, this.$testAppIndex, this.$itemCount, this.$maxSpanSize, this.$emptyContent, onClick, function1,
                this.$errorContent, this.$loadingContent, this.$itemModifier, this.$onLayout, this.$contentPadding, this.$animator, this.$footerContent,
                this.$selectionContent, this.$overlay, this.$dismissAction, this.$leading, this.$label, this.$icon, this.$onCancel, this.$onChange,
                this.$onFling, this.$selectionAction, this.$onDrag, this.$onDrop, this.$tooltip, this.$onEnter, this.$onExit, this.$onFocus,
                this.$onHover, $composer, 1572864);
        return Unit.INSTANCE;
    }
}
