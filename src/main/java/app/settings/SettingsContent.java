/*
 * Draws a settings screen as six tappable rows. Each row is a box that holds a label read from a
 * string resource and a value read from one of the injected String states. Under four of the rows
 * an optional panel can appear: a three-way choice list, a 1 to 7 option list, a font list or a
 * color grid. A panel is drawn only while its row's Boolean state is true. That row's click
 * handler receives that same Boolean first and the other three flags after it, so the four
 * expandable rows share one group of expansion flags. Selection callbacks get prefs, context and
 * the states tied to their row.
 */
package app.settings;

import android.content.Context;

import app.chat.stream.HashUtil;
import app.chat.ui.AmountFormat;
import app.theme.AppTheme;
import app.chat.ui.CloseUtils;
import app.chat.ui.Texts;
import app.filter.SwitchLambda;
import app.habits.ActionDispatcher;
import app.layout.compose.Arrangements;
import app.layout.compose.BoxLayouts;
import app.layout.compose.ColumnLayouts;
import app.layout.compose.ColumnMeasurePolicy;
import app.layout.compose.RowLayouts;
import app.layout.compose.RowMeasurePolicy;
import app.layout.compose.RowWeights;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;
import app.theme.ChatColors;
import app.theme.ChatTextStyles;
import app.theme.ColorOption;
import app.theme.ColorSelection;
import app.theme.FontOption;
import app.theme.FontSelection;
import app.theme.ThemeLocals;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds everything the content lambda reads. prefs and context feed the callbacks and string
 * lookups, and navigator reaches only the title row's callback. The ten states are read during
 * composition and passed into callbacks. Every field is final, so pointing the screen at different
 * states needs a new instance.
 */
public final class SettingsContent implements g5.Function2 {
    /**
     * Read directly only through getThemeMode for the choice panel. Everywhere else it is handed
     * to callbacks, and its composer.i check decides when most of those callbacks are rebuilt.
     */
    public final AppSettings prefs;
    /**
     * Passed only to the title row's KeyboardToggleAction, and it takes part only in that row's
     * change check.
     */
    public final AppDrawerViewModel navigator;
    public final Context context;
    /**
     * String shown as the first row's value and given to that row's KeyboardToggleAction.
     */
    public final M.MutableState titleState;
    /**
     * String shown as the second row's value and given to its SettingsActionHandler.
     */
    public final M.MutableState subtitleState;
    /**
     * Boolean that shows the choice list under the third row. It is passed to each of the four
     * ToggleResetAction instances and to ChoiceSelectionCallback.
     */
    public final M.MutableState ratingState;
    /**
     * Boolean that shows the 1 to 7 option list under the fourth row. It is passed to each of the
     * four ToggleResetAction instances.
     */
    public final M.MutableState dismissState;
    /**
     * Boolean that shows the font list under the fifth row. It is passed to each ToggleResetAction
     * and to every font option's ActionDispatcher.
     */
    public final M.MutableState enabledState;
    /**
     * Boolean that shows the color grid under the sixth row. It is passed to each
     * ToggleResetAction and to every color cell's ActionDispatcher.
     */
    public final M.MutableState premiumState;
    /**
     * String shown as the third row's value. It is also given to ChoiceSelectionCallback, while
     * ratingState only controls whether the choice list opens.
     */
    public final M.MutableState themeState;
    /**
     * String shown as the fourth row's value. No callback in this method receives it.
     */
    public final M.MutableState languageState;
    /**
     * String shown as the fifth row's value and given to each font option's ActionDispatcher.
     */
    public final M.MutableState sortState;
    /**
     * String shown as the sixth row's value and given to each color cell's ActionDispatcher.
     */
    public final M.MutableState versionState;

    /**
     * Stores the arguments exactly as passed, with no checks. A null state therefore fails only
     * when invoke first calls getValue on it.
     */
    public SettingsContent(
            AppSettings prefs, AppDrawerViewModel navigator, Context context,
            M.MutableState titleState, M.MutableState subtitleState, M.MutableState ratingState,
            M.MutableState dismissState, M.MutableState enabledState, M.MutableState premiumState,
            M.MutableState themeState, M.MutableState languageState,
            M.MutableState sortState, M.MutableState versionState) {
        this.prefs = prefs;
        this.navigator = navigator;
        this.context = context;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.ratingState = ratingState;
        this.dismissState = dismissState;
        this.enabledState = enabledState;
        this.premiumState = premiumState;
        this.themeState = themeState;
        this.languageState = languageState;
        this.sortState = sortState;
        this.versionState = versionState;
    }

    /**
     * Builds the whole screen in one pass: six rows in fixed order, each followed by its panel
     * when that panel's flag is true. It always returns S4.Unit.a. p1 must be an M.Composer and p2
     * a Number, or the casts below throw ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        M.Composer composer = (M.Composer) p1;
        // When p2 & 3 equals 2 and composer.C() returns true, only composer.Q() runs and no row is
        // emitted. For example, p2 = 6 gives 6 & 3 = 2 and can skip, while p2 = 7 gives 3 and
        // always builds the content.
        if (((((Number) p2).intValue() & 3) == 2) && composer.C()) {
            composer.Q();
        } else {
            // This one companion value starts every row, panel, option and cell modifier chain
            // below.
            Y.ModifierCompanion modifier = Y.ModifierCompanion.a;
            // The first five rows, the font panel and its options start from c_2.b(modifier,
            // 1.0f). The sixth row, the color panel and its rows start from c_2.c(modifier)
            // instead.
            Y.Modifier titleWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
            composer.V(-1224400529);
            // The composer.i results are joined with the non-short-circuit |, so composer.i is
            // called for prefs, navigator and context on every pass even after one of them has
            // already reported a change.
            boolean prefsChanged = composer.i(prefs);
            boolean navigatorChanged = prefsChanged | composer.i(navigator);
            boolean titleInputsChanged = navigatorChanged | composer.i(context);
            Object titleClick = composer.L();
            M.ComposeKey empty = M.ComposerEmpty.a;
            // A new KeyboardToggleAction is built and stored through f0 only on the first pass,
            // when the slot still holds the empty marker, or after an input change. Otherwise the
            // object stored earlier is reused, so the click target keeps its identity between
            // passes.
            if (titleInputsChanged || titleClick == empty) {
                titleClick = new KeyboardToggleAction(prefs, navigator, context, titleState);
                composer.f0(titleClick);
            }
            g5.Function0 onTitleClick = (g5.Function0) titleClick;
            composer.q(false);
            // Every clickable in this method passes false, null, its callback and 7 to a_2.f. The
            // callback is attached to the full-width modifier before any padding is added.
            Y.Modifier titleClickable = androidx.compose.foundation.a_2.f(titleWidth, false, null, onTitleClick, 7);
            // rowPadding (12) goes into the second slot of the row padding and into b_2.d for font
            // options and color cells. edgePadding (8) supplies the fourth row-padding slot, the
            // label and value insets and the corner size of both panels.
            float rowPadding = 12;
            float edgePadding = 8;
            // Rows pass 0, 12, 0, 8 with mask 5. Only the subtitle row replaces the 12 with 16.
            Y.Modifier titleModifier = androidx.compose.foundation.layout.b_2.g(titleClickable, 0.0f, rowPadding, 0.0f, edgePadding, 5);
            Y.Alignment boxAlignment = Y.Alignments.i;
            // Each row is a box built from BoxLayouts.e(boxAlignment, false). Its label and value
            // position themselves through boxScope.a, each with its own alignment.
            v0.MeasurePolicy titlePolicy = BoxLayouts.e(boxAlignment, false);
            // The node sequence that starts here repeats for every row, panel and cell. It reads
            // composer.P and the locals, materializes the modifier, calls Z(), then m(constructor)
            // when composer.O is true or i0() otherwise. After that it sets the measure policy,
            // locals, key hash and modifier, in that order.
            int titleKeyHash = composer.P;
            M.CompositionLocalMap titleLocals = composer.n();
            Y.Modifier titleMaterialized = Y.ModifierFactory.c(composer, titleModifier);
            x0.LayoutNodeGroup.h.getClass();
            // This constructor and the four setters below are fetched once and reused for the
            // first five rows and the font panel. The option loop reads them again from
            // LayoutNodeSetters, and the sixth row onward uses the accessor methods.
            x0.ComposeConstructor constructor = x0.LayoutNodeSetters.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            x0.ComposeSetter setMeasurePolicy = x0.LayoutNodeSetters.f;
            M.ComposeUpdater.U(composer, setMeasurePolicy, titlePolicy);
            x0.ComposeSetter setLocals = x0.LayoutNodeSetters.e;
            M.ComposeUpdater.U(composer, setLocals, titleLocals);
            x0.ComposeSetter setKeyHash = x0.LayoutNodeSetters.g;
            // The key-hash setter runs only when composer.O is true or the value from composer.L()
            // differs from the current hash, so an unchanged row skips that update.
            if (composer.O || !h5.Intrinsics.a(composer.L(), titleKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            x0.ComposeSetter setModifier = x0.LayoutNodeSetters.d;
            M.ComposeUpdater.U(composer, setModifier, titleMaterialized);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // Every label is fetched through context.getString on each pass rather than cached in
            // a field.
            String titleLabel = context.getString(2131820602);
            h5.Intrinsics.d(titleLabel, "getString(...)");
            // For the first five rows, labels use field c and values use field d of
            // AppTheme.o(composer). The sixth row instead reads ChatTextStyles from ThemeLocals.e.
            G0.TextStyle titleLabelStyle = AppTheme.o(composer).c;
            Y.Alignment labelAlignment = Y.Alignments.l;
            // The label sits at alignment l with edgePadding in the first slot (mask 14). The
            // value below sits at alignment n with edgePadding in the third slot (mask 11), so
            // both share one box with an 8-unit inset each.
            Y.Modifier titleLabelModifier = androidx.compose.foundation.layout.b_2.g(boxScope.a(labelAlignment), edgePadding, 0.0f, 0.0f, 0.0f, 14);
            Texts.StyledText(titleLabel, titleLabelModifier, titleLabelStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);
            // titleState must hold a String; any other type throws ClassCastException at this
            // cast.
            String titleValue = (String) titleState.getValue();
            G0.TextStyle titleValueStyle = AppTheme.o(composer).d;
            Y.Alignment valueAlignment = Y.Alignments.n;
            Y.Modifier titleValueModifier = androidx.compose.foundation.layout.b_2.g(boxScope.a(valueAlignment), 0.0f, 0.0f, edgePadding, 0.0f, 11);
            Texts.StyledText(titleValue, titleValueModifier, titleValueStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);
            composer.q(true);
            Y.Modifier subtitleWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
            composer.V(-1746271574);
            // The subtitle callback is rebuilt only when prefs or context changes; unlike the
            // title callback, navigator is not part of its change check.
            boolean subtitlePrefsChanged = composer.i(prefs);
            boolean subtitleInputsChanged = subtitlePrefsChanged | composer.i(context);
            Object subtitleClick = composer.L();
            if (subtitleInputsChanged || subtitleClick == empty) {
                subtitleClick = new SettingsActionHandler(prefs, context, subtitleState, 0);
                composer.f0(subtitleClick);
            }
            g5.Function0 onSubtitleClick = (g5.Function0) subtitleClick;
            composer.q(false);
            Y.Modifier subtitleClickable = androidx.compose.foundation.a_2.f(subtitleWidth, false, null, onSubtitleClick, 7);
            // This 16 is used only for the subtitle row; the other row-padding calls put
            // rowPadding in this slot.
            float subtitleTopPadding = 16;
            Y.Modifier subtitleModifier = androidx.compose.foundation.layout.b_2.g(subtitleClickable, 0.0f, subtitleTopPadding, 0.0f, edgePadding, 5);
            v0.MeasurePolicy subtitlePolicy = BoxLayouts.e(boxAlignment, false);
            int subtitleKeyHash = composer.P;
            M.CompositionLocalMap subtitleLocals = composer.n();
            Y.Modifier subtitleMaterialized = Y.ModifierFactory.c(composer, subtitleModifier);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.ComposeUpdater.U(composer, setMeasurePolicy, subtitlePolicy);
            M.ComposeUpdater.U(composer, setLocals, subtitleLocals);
            if (composer.O || !h5.Intrinsics.a(composer.L(), subtitleKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(subtitleKeyHash, composer, subtitleKeyHash, setKeyHash);
            }
            M.ComposeUpdater.U(composer, setModifier, subtitleMaterialized);
            String subtitleLabel = context.getString(2131820906);
            h5.Intrinsics.d(subtitleLabel, "getString(...)");
            G0.TextStyle subtitleLabelStyle = AppTheme.o(composer).c;
            Y.Modifier subtitleLabelModifier = androidx.compose.foundation.layout.b_2.g(boxScope.a(labelAlignment), edgePadding, 0.0f, 0.0f, 0.0f, 14);
            Texts.StyledText(subtitleLabel, subtitleLabelModifier, subtitleLabelStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);
            String subtitleValue = (String) subtitleState.getValue();
            G0.TextStyle subtitleValueStyle = AppTheme.o(composer).d;
            Y.Modifier subtitleValueModifier = androidx.compose.foundation.layout.b_2.g(boxScope.a(valueAlignment), 0.0f, 0.0f, edgePadding, 0.0f, 11);
            Texts.StyledText(subtitleValue, subtitleValueModifier, subtitleValueStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);
            composer.q(true);
            Y.Modifier ratingWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
            // The third row's toggle is built only while the slot is empty and is never rebuilt.
            // It keeps the four state objects captured on the first pass, even if a later
            // SettingsContent carries different states.
            composer.V(-1224400529);
            Object ratingClick = composer.L();
            if (ratingClick == empty) {
                // ratingState goes first because it is the flag that opens this row's panel. The
                // later rows put dismissState, enabledState and premiumState first, with tags 1, 2
                // and 3.
                ToggleResetAction ratingToggle = new ToggleResetAction(ratingState, dismissState, enabledState, premiumState, 0);
                composer.f0(ratingToggle);
                ratingClick = ratingToggle;
            }
            g5.Function0 onRatingClick = (g5.Function0) ratingClick;
            composer.q(false);
            Y.Modifier ratingClickable = androidx.compose.foundation.a_2.f(ratingWidth, false, null, onRatingClick, 7);
            Y.Modifier ratingModifier = androidx.compose.foundation.layout.b_2.g(ratingClickable, 0.0f, rowPadding, 0.0f, edgePadding, 5);
            v0.MeasurePolicy ratingPolicy = BoxLayouts.e(boxAlignment, false);
            int ratingKeyHash = composer.P;
            M.CompositionLocalMap ratingLocals = composer.n();
            Y.Modifier ratingMaterialized = Y.ModifierFactory.c(composer, ratingModifier);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.ComposeUpdater.U(composer, setMeasurePolicy, ratingPolicy);
            M.ComposeUpdater.U(composer, setLocals, ratingLocals);
            if (composer.O || !h5.Intrinsics.a(composer.L(), ratingKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(ratingKeyHash, composer, ratingKeyHash, setKeyHash);
            }
            M.ComposeUpdater.U(composer, setModifier, ratingMaterialized);
            String ratingLabel = context.getString(2131820992);
            h5.Intrinsics.d(ratingLabel, "getString(...)");
            G0.TextStyle ratingLabelStyle = AppTheme.o(composer).c;
            Y.Modifier ratingLabelModifier = androidx.compose.foundation.layout.b_2.g(boxScope.a(labelAlignment), edgePadding, 0.0f, 0.0f, 0.0f, 14);
            Texts.StyledText(ratingLabel, ratingLabelModifier, ratingLabelStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);
            // The value text comes from themeState; ratingState is only a Boolean and cannot be
            // shown here.
            String ratingValue = (String) themeState.getValue();
            G0.TextStyle ratingValueStyle = AppTheme.o(composer).d;
            Y.Modifier ratingValueModifier = androidx.compose.foundation.layout.b_2.g(boxScope.a(valueAlignment), 0.0f, 0.0f, edgePadding, 0.0f, 11);
            Texts.StyledText(ratingValue, ratingValueModifier, ratingValueStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);
            composer.q(true);
            // This key is opened before the if and closed by q(false) after it, so the same pair
            // runs whether or not the panel is shown.
            composer.V(517056484);
            if (((Boolean) ratingState.getValue()).booleanValue()) {
                // The order of these three labels must match the selectedIndex mapping below;
                // reordering one without the other would highlight the wrong entry.
                List choices = T4.ArrayUtils.L(new String[]{context.getString(2131820736), context.getString(2131820683), context.getString(2131820973)});
                int storedChoice = prefs.getThemeMode();
                // Stored values 1 and 2 map to the first two entries, anything else to the last
                int selectedIndex;
                // For example, getThemeMode() returning 1 selects index 0 and 2 selects index 1,
                // while 0, 3 or -1 all select index 2.
                if (storedChoice != 1) {
                    if (storedChoice != 2) {
                        selectedIndex = 2;
                    } else {
                        selectedIndex = 1;
                    }
                } else {
                    selectedIndex = 0;
                }
                composer.V(-1224400529);
                // The choice callback is rebuilt when prefs or context changes. It receives
                // themeState and ratingState along with them.
                boolean choiceInputsChanged = composer.i(prefs) | composer.i(context);
                Object choiceCallback = composer.L();
                if (choiceInputsChanged || choiceCallback == empty) {
                    choiceCallback = new ChoiceSelectionCallback(prefs, context, themeState, ratingState, 0);
                    composer.f0(choiceCallback);
                }
                g5.Function1 onChoice = (g5.Function1) choiceCallback;
                composer.q(false);
                // The highlighted index is recomputed from prefs on every pass, not taken from the
                // text in themeState.
                CloseUtils.SegmentedList(choices, onChoice, null, selectedIndex, composer, 0);
            }
            composer.q(false);
            Y.Modifier dismissWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
            composer.V(-1224400529);
            Object dismissClick = composer.L();
            if (dismissClick == empty) {
                dismissClick = new ToggleResetAction(dismissState, ratingState, enabledState, premiumState, 1);
                composer.f0(dismissClick);
            }
            g5.Function0 onDismissClick = (g5.Function0) dismissClick;
            composer.q(false);
            Y.Modifier dismissClickable = androidx.compose.foundation.a_2.f(dismissWidth, false, null, onDismissClick, 7);
            Y.Modifier dismissModifier = androidx.compose.foundation.layout.b_2.g(dismissClickable, 0.0f, rowPadding, 0.0f, edgePadding, 5);
            v0.MeasurePolicy dismissPolicy = BoxLayouts.e(boxAlignment, false);
            int dismissKeyHash = composer.P;
            M.CompositionLocalMap dismissLocals = composer.n();
            Y.Modifier dismissMaterialized = Y.ModifierFactory.c(composer, dismissModifier);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.ComposeUpdater.U(composer, setMeasurePolicy, dismissPolicy);
            M.ComposeUpdater.U(composer, setLocals, dismissLocals);
            if (composer.O || !h5.Intrinsics.a(composer.L(), dismissKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(dismissKeyHash, composer, dismissKeyHash, setKeyHash);
            }
            M.ComposeUpdater.U(composer, setModifier, dismissMaterialized);
            String dismissLabel = context.getString(2131820991);
            h5.Intrinsics.d(dismissLabel, "getString(...)");
            G0.TextStyle dismissLabelStyle = AppTheme.o(composer).c;
            Y.Modifier dismissLabelModifier = androidx.compose.foundation.layout.b_2.g(boxScope.a(labelAlignment), edgePadding, 0.0f, 0.0f, 0.0f, 14);
            Texts.StyledText(dismissLabel, dismissLabelModifier, dismissLabelStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);
            // The fourth row's value text is languageState; dismissState only controls whether the
            // 1 to 7 list is shown.
            String dismissValue = (String) languageState.getValue();
            G0.TextStyle dismissValueStyle = AppTheme.o(composer).d;
            Y.Modifier dismissValueModifier = androidx.compose.foundation.layout.b_2.g(boxScope.a(valueAlignment), 0.0f, 0.0f, edgePadding, 0.0f, 11);
            Texts.StyledText(dismissValue, dismissValueModifier, dismissValueStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);
            composer.q(true);
            composer.V(517106160);
            if (((Boolean) dismissState.getValue()).booleanValue()) {
                // A new 1..7 span is created on each pass while the panel is open, so OptionList
                // always receives a fresh range object.
                ranges.IntSpan range = new ranges.IntSpan(1, 7);
                // This callback is remembered under key -1633490746, while the other callbacks
                // here use -1224400529.
                composer.V(-1633490746);
                boolean rangeInputsChanged = composer.i(prefs) | composer.i(context);
                Object rangeCallback = composer.L();
                if (rangeInputsChanged || rangeCallback == empty) {
                    // SwitchLambda receives prefs, 9 and context but no state, unlike the choice,
                    // font and color callbacks.
                    rangeCallback = new SwitchLambda(prefs, 9, context);
                    composer.f0(rangeCallback);
                }
                g5.Function1 onRangeSelected = (g5.Function1) rangeCallback;
                composer.q(false);
                CloseUtils.OptionList(range, onRangeSelected, null, composer, 0);
            }
            composer.q(false);
            Y.Modifier sortWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
            composer.V(-1224400529);
            Object sortClick = composer.L();
            if (sortClick == empty) {
                // enabledState goes first because it is the flag that opens the font list under
                // this row. Like the other toggles, this one is built only once per slot.
                sortClick = new ToggleResetAction(enabledState, ratingState, dismissState, premiumState, 2);
                composer.f0(sortClick);
            }
            g5.Function0 onSortClick = (g5.Function0) sortClick;
            composer.q(false);
            Y.Modifier sortClickable = androidx.compose.foundation.a_2.f(sortWidth, false, null, onSortClick, 7);
            Y.Modifier sortModifier = androidx.compose.foundation.layout.b_2.g(sortClickable, 0.0f, rowPadding, 0.0f, edgePadding, 5);
            v0.MeasurePolicy sortPolicy = BoxLayouts.e(boxAlignment, false);
            int sortKeyHash = composer.P;
            M.CompositionLocalMap sortLocals = composer.n();
            Y.Modifier sortMaterialized = Y.ModifierFactory.c(composer, sortModifier);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.ComposeUpdater.U(composer, setMeasurePolicy, sortPolicy);
            M.ComposeUpdater.U(composer, setLocals, sortLocals);
            if (composer.O || !h5.Intrinsics.a(composer.L(), sortKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(sortKeyHash, composer, sortKeyHash, setKeyHash);
            }
            M.ComposeUpdater.U(composer, setModifier, sortMaterialized);
            String sortLabel = context.getString(2131820712);
            h5.Intrinsics.d(sortLabel, "getString(...)");
            G0.TextStyle sortLabelStyle = AppTheme.o(composer).c;
            Y.Modifier sortLabelModifier = androidx.compose.foundation.layout.b_2.g(boxScope.a(labelAlignment), edgePadding, 0.0f, 0.0f, 0.0f, 14);
            Texts.StyledText(sortLabel, sortLabelModifier, sortLabelStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);
            // sortState is held in a local because each font option's dispatcher also receives it.
            M.State sortValueState = sortState;
            String sortValue = (String) sortValueState.getValue();
            G0.TextStyle sortValueStyle = AppTheme.o(composer).d;
            Y.Modifier sortValueModifier = androidx.compose.foundation.layout.b_2.g(boxScope.a(valueAlignment), 0.0f, 0.0f, edgePadding, 0.0f, 11);
            Texts.StyledText(sortValue, sortValueModifier, sortValueStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);
            composer.q(true);
            composer.V(517146596);
            // The flag is read once, between the V(517146596) call and the t() that follows the
            // if, so both outcomes run that pair.
            boolean fontsExpanded = ((Boolean) enabledState.getValue()).booleanValue();
            // The font column and the color column both use this horizontal alignment with
            // Arrangements.c.
            Y.HorizontalAlignment columnAlignment = Y.Alignments.u;
            if (fontsExpanded) {
                Y.Modifier fontListWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
                // The font panel chain is: full width, AmountFormat.clip with a corner size of
                // edgePadding, a background of AppTheme.j(composer).j over canvas.Shapes.a, then
                // b_2.e(0, 4, 1, …).
                Y.Modifier fontListClipped = AmountFormat.clip(fontListWidth, C.CornerSizes.a(edgePadding));
                Y.Modifier fontListBackground = androidx.compose.foundation.a_2.a(fontListClipped, AppTheme.j(composer).j, canvas.Shapes.a);
                Y.Modifier fontListModifier = androidx.compose.foundation.layout.b_2.e(0.0f, 4, 1, fontListBackground);
                ColumnMeasurePolicy fontListPolicy = ColumnLayouts.a(Arrangements.c, columnAlignment, composer, 0);
                int fontListKeyHash = composer.P;
                M.CompositionLocalMap fontListLocals = composer.n();
                Y.Modifier fontListMaterialized = Y.ModifierFactory.c(composer, fontListModifier);
                composer.Z();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.i0();
                }
                M.ComposeUpdater.U(composer, setMeasurePolicy, fontListPolicy);
                M.ComposeUpdater.U(composer, setLocals, fontListLocals);
                if (composer.O || !h5.Intrinsics.a(composer.L(), fontListKeyHash)) {
                    androidx.health.platform.client.proto.Y_2.v(fontListKeyHash, composer, fontListKeyHash, setKeyHash);
                }
                M.ComposeUpdater.U(composer, setModifier, fontListMaterialized);
                composer.V(-1043567684);
                // FontOption.o is walked in its own order. Each option gets one clickable box
                // holding its label and, when selected, a check mark.
                for (FontOption option : (Iterable<FontOption>) FontOption.o) {
                    boolean selected = false;
                    // Selection compares references against FontSelection.a.getValue(). At most
                    // one option is marked, and none is marked when the selected value is not in
                    // FontOption.o.
                    if (FontSelection.a.getValue() == option) {
                        selected = true;
                    }
                    Y.Modifier optionWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
                    composer.V(-1224400529);
                    boolean optionPrefsChanged = composer.i(prefs);
                    // The option's ordinal joins the change check, so a slot whose option changes
                    // gets a fresh dispatcher even when prefs is unchanged.
                    boolean optionInputsChanged = optionPrefsChanged | composer.e(option.ordinal());
                    Object optionClick = composer.L();
                    if (optionInputsChanged || optionClick == empty) {
                        // Tag 5 dispatchers receive the option, prefs, sortState and enabledState.
                        // The color cells use tag 6 with versionState and premiumState.
                        optionClick = new ActionDispatcher(option, prefs, sortValueState, enabledState, 5);
                        composer.f0(optionClick);
                    }
                    g5.Function0 onOptionClick = (g5.Function0) optionClick;
                    composer.q(false);
                    Y.Modifier optionClickable = androidx.compose.foundation.a_2.f(optionWidth, false, null, onOptionClick, 7);
                    // Options use b_2.d with rowPadding and mask 10 rather than the four-value row
                    // padding.
                    Y.Modifier optionModifier = androidx.compose.foundation.layout.b_2.d(optionClickable, rowPadding, 10);
                    v0.MeasurePolicy optionPolicy = BoxLayouts.e(boxAlignment, false);
                    int optionKeyHash = composer.P;
                    M.CompositionLocalMap optionLocals = composer.n();
                    Y.Modifier optionMaterialized = Y.ModifierFactory.c(composer, optionModifier);
                    x0.LayoutNodeGroup.h.getClass();
                    x0.ComposeConstructor optionConstructor = x0.LayoutNodeSetters.b;
                    composer.Z();
                    if (composer.O) {
                        composer.m(optionConstructor);
                    } else {
                        composer.i0();
                    }
                    M.ComposeUpdater.U(composer, x0.LayoutNodeSetters.f, optionPolicy);
                    M.ComposeUpdater.U(composer, x0.LayoutNodeSetters.e, optionLocals);
                    x0.ComposeSetter optionSetKeyHash = x0.LayoutNodeSetters.g;
                    if (composer.O || !h5.Intrinsics.a(composer.L(), optionKeyHash)) {
                        androidx.health.platform.client.proto.Y_2.v(optionKeyHash, composer, optionKeyHash, optionSetKeyHash);
                    }
                    M.ComposeUpdater.U(composer, x0.LayoutNodeSetters.d, optionMaterialized);
                    String optionLabel = option.j;
                    G0.TextStyle optionBaseStyle;
                    // Both branches open two V keys and close both with q(false), reading the same
                    // ThemeLocals.e styles. Only the field differs: d for the selected option and
                    // c otherwise.
                    if (selected) {
                        composer.V(-559334703);
                        composer.V(-314287573);
                        ChatTextStyles selectedStyles = (ChatTextStyles) composer.l(ThemeLocals.e);
                        composer.q(false);
                        optionBaseStyle = selectedStyles.d;
                        composer.q(false);
                    } else {
                        composer.V(-559333459);
                        composer.V(-314287573);
                        ChatTextStyles plainStyles = (ChatTextStyles) composer.l(ThemeLocals.e);
                        composer.q(false);
                        optionBaseStyle = plainStyles.c;
                        composer.q(false);
                    }
                    // Same base style, rendered in the option's own font
                    G0.TextStyle optionStyle = G0.TextStyle.a(optionBaseStyle, 0L, 0L, null, option.a(), null, 0, 0L, null, 16777183);
                    Texts.StyledText(optionLabel, boxScope.a(labelAlignment), optionStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);
                    // This key is opened for every option and closed by q(false) after the if, so
                    // selected and unselected options run the same pair.
                    composer.V(-559326760);
                    if (selected) {
                        composer.V(-314287573);
                        ChatTextStyles checkStyles = (ChatTextStyles) composer.l(ThemeLocals.e);
                        composer.q(false);
                        G0.TextStyle checkStyle = checkStyles.d;
                        // The check mark always uses style field d, the same style the selected
                        // label is built from, and passes 6 where the other StyledText calls pass
                        // 0.
                        Texts.StyledText("\u2713", boxScope.a(valueAlignment), checkStyle, 0L, 0.0f, null, 0, 0, null, composer, 6, 504);
                    }
                    composer.q(false);
                    composer.s();
                }
                composer.t();
                composer.s();
            }
            composer.t();
            // From the sixth row onward the same node sequence uses accessor forms:
            // M.ComposeUpdater.F for the hash, composer.B() in place of composer.O, and
            // LayoutNodeSetters methods in place of its fields.
            Y.Modifier versionWidth = androidx.compose.foundation.layout.c_2.c(modifier);
            composer.V(-1224400529);
            Object versionClick = composer.L();
            if (versionClick == empty) {
                // premiumState goes first because it is the flag that opens the color grid. The
                // toggle is built only while the slot is empty.
                ToggleResetAction versionToggle = new ToggleResetAction(premiumState, ratingState, dismissState, enabledState, 3);
                composer.f0(versionToggle);
                versionClick = versionToggle;
            }
            g5.Function0 onVersionClick = (g5.Function0) versionClick;
            composer.t();
            Y.Modifier versionClickable = androidx.compose.foundation.a_2.f(versionWidth, false, null, onVersionClick, 7);
            Y.Modifier versionModifier = androidx.compose.foundation.layout.b_2.g(versionClickable, 0.0f, rowPadding, 0.0f, edgePadding, 5);
            v0.MeasurePolicy versionPolicy = BoxLayouts.e(boxAlignment, false);
            int versionKeyHash = M.ComposeUpdater.F(composer);
            M.CompositionLocalMap versionLocals = composer.n();
            Y.Modifier versionMaterialized = Y.ModifierFactory.c(composer, versionModifier);
            x0.LayoutNodeGroup.h.getClass();
            x0.ComposeConstructor versionConstructor = x0.LayoutNodeSetters.a();
            composer.Z();
            if (composer.B()) {
                composer.m(versionConstructor);
            } else {
                composer.i0();
            }
            M.ComposeUpdater.U(composer, x0.LayoutNodeSetters.c(), versionPolicy);
            M.ComposeUpdater.U(composer, x0.LayoutNodeSetters.e(), versionLocals);
            x0.ComposeSetter versionSetKeyHash = x0.LayoutNodeSetters.b();
            if (composer.B() || !h5.Intrinsics.a(composer.L(), versionKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(versionKeyHash, composer, versionKeyHash, versionSetKeyHash);
            }
            M.ComposeUpdater.U(composer, x0.LayoutNodeSetters.d(), versionMaterialized);
            String versionLabel = context.getString(2131820728);
            h5.Intrinsics.d(versionLabel, "getString(...)");
            composer.V(-314287573);
            // The sixth row reads ChatTextStyles from ThemeLocals.e twice, each inside its own
            // V(-314287573)/q(false) pair. It uses a() for the label and b() for the value instead
            // of AppTheme.o.
            M.ProvidableCompositionLocal textStylesLocal = ThemeLocals.e;
            ChatTextStyles versionLabelStyles = (ChatTextStyles) composer.l(textStylesLocal);
            composer.q(false);
            G0.TextStyle versionLabelStyle = versionLabelStyles.a();
            Y.Modifier versionLabelModifier = androidx.compose.foundation.layout.b_2.g(boxScope.a(labelAlignment), edgePadding, 0.0f, 0.0f, 0.0f, 14);
            Texts.StyledText(versionLabel, versionLabelModifier, versionLabelStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);
            // versionState is held in a local because every color cell's dispatcher also receives
            // it.
            M.State versionValueState = versionState;
            String versionValue = (String) versionValueState.getValue();
            composer.V(-314287573);
            ChatTextStyles versionValueStyles = (ChatTextStyles) composer.l(textStylesLocal);
            composer.q(false);
            G0.TextStyle versionValueStyle = versionValueStyles.b();
            Y.Modifier versionValueModifier = androidx.compose.foundation.layout.b_2.g(boxScope.a(valueAlignment), 0.0f, 0.0f, edgePadding, 0.0f, 11);
            Texts.StyledText(versionValue, versionValueModifier, versionValueStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);
            composer.s();
            // The grid is checked after the sixth row's s() call, so it is emitted after that
            // row's box, not inside it.
            if (((Boolean) premiumState.getValue()).booleanValue()) {
                // Night mode picks the dark variant of each color option
                boolean nightMode = (context.getResources().getConfiguration().uiMode & 48) == 32;
                Y.Modifier colorListWidth = androidx.compose.foundation.layout.c_2.c(modifier);
                Y.Modifier colorListClipped = AmountFormat.clip(colorListWidth, C.CornerSizes.a(edgePadding));
                composer.V(2143234154);
                // The color panel takes its fill from field j of ChatColors in ThemeLocals.d,
                // while the font panel used AppTheme.j(composer).j. Both panels clip to the same
                // edgePadding corners.
                ChatColors colors = (ChatColors) composer.l(ThemeLocals.d);
                composer.q(false);
                Y.Modifier colorListBackground = androidx.compose.foundation.a_2.b(colors.j, colorListClipped);
                Y.Modifier colorListModifier = androidx.compose.foundation.layout.b_2.e(0.0f, 4, 1, colorListBackground);
                ColumnMeasurePolicy colorListPolicy = ColumnLayouts.a(Arrangements.c, columnAlignment, composer, 0);
                int colorListKeyHash = M.ComposeUpdater.F(composer);
                // Both the color panel and its rows read locals through composer.y() where the
                // earlier blocks used composer.n().
                M.CompositionLocalMap colorListLocals = composer.y();
                Y.Modifier colorListMaterialized = Y.ModifierFactory.c(composer, colorListModifier);
                x0.ComposeConstructor colorListConstructor = x0.LayoutNodeSetters.a();
                composer.Z();
                if (composer.B()) {
                    composer.m(colorListConstructor);
                } else {
                    composer.i0();
                }
                M.ComposeUpdater.U(composer, x0.LayoutNodeSetters.c(), colorListPolicy);
                M.ComposeUpdater.U(composer, x0.LayoutNodeSetters.e(), colorListLocals);
                x0.ComposeSetter colorListSetKeyHash = x0.LayoutNodeSetters.b();
                if (composer.B() || !h5.Intrinsics.a(composer.L(), colorListKeyHash)) {
                    androidx.health.platform.client.proto.Y_2.v(colorListKeyHash, composer, colorListKeyHash, colorListSetKeyHash);
                }
                M.ComposeUpdater.U(composer, x0.LayoutNodeSetters.d(), colorListMaterialized);
                composer.V(241495382);
                // Color options are laid out in rows of three
                for (List colorRow : (ArrayList<List>) T4.CollectionUtils.X(ColorOption.a(), 3)) {
                    Y.Modifier rowWidth = androidx.compose.foundation.layout.c_2.c(modifier);
                    // Each row arranges its cells with Arrangements.a and alignment
                    // Y.Alignments.r, inside a full-width modifier from c_2.c.
                    RowMeasurePolicy rowPolicy = RowLayouts.b(Arrangements.a, Y.Alignments.r, composer, 0);
                    int rowKeyHash = M.ComposeUpdater.F(composer);
                    M.CompositionLocalMap rowLocals = composer.y();
                    Y.Modifier rowMaterialized = Y.ModifierFactory.c(composer, rowWidth);
                    x0.LayoutNodeGroup.h.getClass();
                    x0.ComposeConstructor rowConstructor = x0.LayoutNodeSetters.a();
                    composer.Z();
                    if (composer.B()) {
                        composer.m(rowConstructor);
                    } else {
                        composer.i0();
                    }
                    M.ComposeUpdater.U(composer, x0.LayoutNodeSetters.c(), rowPolicy);
                    M.ComposeUpdater.U(composer, x0.LayoutNodeSetters.e(), rowLocals);
                    x0.ComposeSetter rowSetKeyHash = x0.LayoutNodeSetters.b();
                    if (composer.B() || !h5.Intrinsics.a(composer.L(), rowKeyHash)) {
                        androidx.health.platform.client.proto.Y_2.v(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                    }
                    M.ComposeUpdater.U(composer, x0.LayoutNodeSetters.d(), rowMaterialized);
                    composer.V(2055175108);
                    for (ColorOption colorOption : (List<ColorOption>) colorRow) {
                        boolean colorSelected = false;
                        if (ColorSelection.a.getValue() == colorOption) {
                            colorSelected = true;
                        }
                        // Every cell gets RowWeights.b(modifier, 1.0f), the same weight the spacer
                        // boxes below use.
                        Y.Modifier cellWidth = RowWeights.b(modifier, 1.0f);
                        composer.V(-1224400529);
                        boolean cellPrefsChanged = composer.i(prefs);
                        // As with the fonts, the color's ordinal is part of the change check, so a
                        // slot that now holds a different color gets a fresh dispatcher.
                        boolean cellInputsChanged = cellPrefsChanged | composer.e(colorOption.ordinal());
                        Object cellClick = composer.L();
                        if (cellInputsChanged || cellClick == empty) {
                            // Tag 6 dispatchers receive the color option, prefs, versionState and
                            // premiumState.
                            ActionDispatcher colorDispatcher = new ActionDispatcher(colorOption, prefs, versionValueState, premiumState, 6);
                            composer.f0(colorDispatcher);
                            cellClick = colorDispatcher;
                        }
                        g5.Function0 onCellClick = (g5.Function0) cellClick;
                        // In this loop composer.t() closes the -1224400529 key; the font loop used
                        // q(false) for the same key.
                        composer.t();
                        Y.Modifier cellClickable = androidx.compose.foundation.a_2.f(cellWidth, false, null, onCellClick, 7);
                        Y.Modifier cellModifier = androidx.compose.foundation.layout.b_2.d(cellClickable, rowPadding, 10);
                        v0.MeasurePolicy cellPolicy = BoxLayouts.e(boxAlignment, false);
                        int cellKeyHash = M.ComposeUpdater.F(composer);
                        M.CompositionLocalMap cellLocals = composer.y();
                        Y.Modifier cellMaterialized = Y.ModifierFactory.c(composer, cellModifier);
                        x0.LayoutNodeGroup.h.getClass();
                        x0.ComposeConstructor cellConstructor = x0.LayoutNodeSetters.a();
                        composer.Z();
                        if (composer.B()) {
                            composer.m(cellConstructor);
                        } else {
                            composer.i0();
                        }
                        M.ComposeUpdater.U(composer, x0.LayoutNodeSetters.c(), cellPolicy);
                        M.ComposeUpdater.U(composer, x0.LayoutNodeSetters.e(), cellLocals);
                        x0.ComposeSetter cellSetKeyHash = x0.LayoutNodeSetters.b();
                        if (composer.B() || !h5.Intrinsics.a(composer.L(), cellKeyHash)) {
                            androidx.health.platform.client.proto.Y_2.v(cellKeyHash, composer, cellKeyHash, cellSetKeyHash);
                        }
                        M.ComposeUpdater.U(composer, x0.LayoutNodeSetters.d(), cellMaterialized);
                        // HashUtil.i combines a check prefix, present only for the selected cell,
                        // with the option's field j.
                        String cellLabel = HashUtil.i(colorSelected ? "\u2713 " : "", colorOption.j);
                        G0.TextStyle cellStyle;
                        // Selected cells take style b() and the others a(), both read from
                        // ThemeLocals.e. Each branch opens its own V key, and the t() after the if
                        // closes it.
                        if (colorSelected) {
                            composer.V(-437069266);
                            composer.V(-314287573);
                            ChatTextStyles selectedCellStyles = (ChatTextStyles) composer.l(ThemeLocals.e);
                            composer.q(false);
                            cellStyle = selectedCellStyles.b();
                        } else {
                            composer.V(-437068022);
                            composer.V(-314287573);
                            ChatTextStyles plainCellStyles = (ChatTextStyles) composer.l(ThemeLocals.e);
                            composer.q(false);
                            cellStyle = plainCellStyles.a();
                        }
                        composer.t();
                        // Night mode picks field k and day mode field l. The result is passed as
                        // the explicit text color, and this call passes 496 in the last argument
                        // where the others pass 504.
                        long cellColor = nightMode ? colorOption.k : colorOption.l;
                        Texts.StyledText(cellLabel, boxScope.a(labelAlignment), cellStyle, cellColor, 0.0f, null, 0, 0, null, composer, 0, 496);
                        composer.s();
                    }
                    composer.t();
                    composer.V(2055209107);
                    // Pad short rows so every cell keeps the same width
                    int emptyCells = 3 - colorRow.size();
                    for (int cell = 0; cell < emptyCells; cell++) {
                        BoxLayouts.a(RowWeights.b(modifier, 1.0f), composer, 0);
                    }
                    composer.t();
                    composer.s();
                }
                composer.t();
                composer.s();
            }
        }
        // Both the skipped path and the full build return S4.Unit.a.
        return S4.Unit.a;
    }
}
