/*
 * Renders one row of a lazy list of search results, taking the item at the index argument from the
 * captured list. If that index equals the h() value of the shared index state and the item is an
 * AppItem, AuthComposables.composeHost draws the row with a DismissMenuAction over that state and
 * the current dismiss-menu value. Every other row is an animated visibility block carrying a
 * LazyLayoutAnimateItemElement, with an AnimatedVisibilityContent for that item and index as its
 * body. The sticky header, key factory, placeholder and placeholder factory go only to
 * composeHost, and the other callbacks only to the animated branch.
 */
package app.habits;

import kotlin.Unit;
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;
import auth.AuthComposables;
import app.model.AppItem;
import app.model.SearchItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class LazyItemContent extends Lambda implements Function4 {
    public final ArrayList $items;
    public final Function1 $stickyHeader;
    public final g5.e_2 $keyFactory;
    public final Function1 $placeholder;
    public final g5.e_2 $placeholderFactory;
    public final int $itemCount;
    public final M.f0_2 $testAppIndexState;
    public final M.b0_2 $dismissMenuState;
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

    public LazyItemContent(ArrayList items, Function1 stickyHeader, g5.e_2 keyFactory, Function1 placeholder,
            g5.e_2 placeholderFactory, int itemCount, M.f0_2 testAppIndexState, M.b0_2 dismissMenuState,
            int maxSpanSize, Function1 emptyContent, Function1 errorContent, Function1 loadingContent,
            Function1 itemModifier, Function1 onLayout, Function1 contentPadding, Function1 animator,
            Function1 footerContent, Function1 selectionContent, Function1 overlay, Function0 dismissAction,
            Function1 leading, Function1 label, Function1 icon, Function0 onCancel, Function1 onChange,
            Function0 onFling, Function0 selectionAction, Function1 onDrag, Function1 onDrop, Function0 tooltip,
            Function1 onEnter, Function1 onExit, Function1 onFocus, Function1 onHover) {
        super(4);
        this.$items = items;
        this.$stickyHeader = stickyHeader;
        this.$keyFactory = keyFactory;
        this.$placeholder = placeholder;
        this.$placeholderFactory = placeholderFactory;
        this.$itemCount = itemCount;
        this.$testAppIndexState = testAppIndexState;
        this.$dismissMenuState = dismissMenuState;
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
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composer, Object changedArg) {
        y.b_2 itemScope = (y.b_2) scope;
        int index = ((Number) indexArg).intValue();
        M.p_2 $composer = (M.p_2) composer;
        int $changed = ((Number) changedArg).intValue();
        int i;
        // When $changed has neither bit of mask 6 set, 4 or 2 is added from g(itemScope); the test
        // below fills the 0x30 bits the same way with 32 or 16 from e(index), but that result is
        // not kept in i.
        if (($changed & 6) == 0) {
            i = ($composer.g(itemScope) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // The row is skipped via Q() only when the flags masked with 0x93 equal 146 and C()
        // returns true, which needs the 0x80 bit already in $changed. For $changed 0x80 with g and
        // e both false, 0x80 | 2 | 16 is 146; for $changed 0 with g true and e false, 4 | 16 is
        // 20, so the row is drawn.
        if (((($changed & 0x30) == 0 ? i | ($composer.e(index) ? 32 : 16) : i) & 0x93) == 146 && $composer.C()) {
            $composer.Q();
        } else {
            // Throws IndexOutOfBoundsException when index is not below the list size; nothing here
            // checks it.
            SearchItem gridItem = (SearchItem) this.$items.get(index);
            $composer.V(2034783522);
            M.f0_2 selectedIndexState = this.$testAppIndexState;
            int selectedIndex = selectedIndexState.h();
            M.V_2 empty = M.l_2.a;
            // The selected app item is shown as an expanded list item instead of the animated result.
            if (selectedIndex == index && gridItem instanceof AppItem) {
                $composer.V(2034797750);
                // A non-AppItem at the selected index still takes the animated branch below.
                AppItem appItem = (AppItem) gridItem;
                S0.e_2 value = (S0.e_2) this.$dismissMenuState.getValue();
                $composer.V(5004770);
                Object y2 = $composer.L();
                // This DismissMenuAction is built only when L returns the M.l_2.a sentinel, with
                // no key compared first, unlike the index-keyed click handler in
                // AnimatedVisibilityContent.
                if (y2 == empty) {
                    y2 = new DismissMenuAction(selectedIndexState);
                    $composer.f0(y2);
                }
                Function0 onTap = (Function0) y2;
                $composer.q(false);
                AuthComposables.composeHost(appItem, this.$stickyHeader, this.$keyFactory, this.$placeholder, this.$placeholderFactory, onTap, value, this.$itemCount, $composer, 196608);
                // Matches V(2034797750); the q(false) after the if/else matches V(2034783522), so
                // each branch must end with its own q(false) and nothing may return early between
                // them.
                $composer.q(false);
            } else {
                $composer.V(2035434118);
                $composer.V(1849434622);
                Object y2 = $composer.L();
                if (y2 == empty) {
                    // NumberToIntMapper is a shared singleton, so it is passed to f0 only when L
                    // returns the sentinel.
                    y2 = NumberToIntMapper.INSTANCE;
                    $composer.f0(y2);
                }
                Function1 mapper = (Function1) y2;
                $composer.q(false);
                r.J_2 enterTransition = r.E_2.g(mapper);
                Object threshold = s.s0_2.a;
                long offset = j5.a_2.b(1, 1);
                // The spec from s.e_2.k, built with 10000.0F and an offset from j5.a_2.b(1, 1), is
                // what the LazyLayoutAnimateItemElement below receives.
                s.Q_2 placementSpec = s.e_2.k(10000.0F, new S0.h_2(offset), 1);
                // Throws NullPointerException if the item scope is null, before the element is
                // built.
                itemScope.getClass();
                LazyLayoutAnimateItemElement element = new LazyLayoutAnimateItemElement(placementSpec);
                // Passes the constant true along with the element and the enter transition made
                // from the mapper; the body gives AnimatedVisibilityContent the row's item and
                // index, then the captured callbacks in its constructor order, ending with the two
                // states.
                androidx.compose.animation.a_2.e(true, element, enterTransition, null, null,
                        U.f.b(-1901676314,
                        new AnimatedVisibilityContent(gridItem, index, this.$itemCount, this.$maxSpanSize, this.$emptyContent,
                        this.$errorContent, this.$loadingContent, this.$itemModifier, this.$onLayout, this.$contentPadding,
                        this.$animator, this.$footerContent, this.$selectionContent, this.$overlay, this.$dismissAction,
                        this.$leading, this.$label, this.$icon, this.$onCancel, this.$onChange, this.$onFling,
                        this.$selectionAction, this.$onDrag, this.$onDrop, this.$tooltip, this.$onEnter, this.$onExit,
                        this.$onFocus, this.$onHover, selectedIndexState, this.$dismissMenuState), $composer),
                        $composer, 196998, 24);
                $composer.q(false);
            }
            $composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
