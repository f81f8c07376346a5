/*
 * Builds a habit editing screen and its weekday picker with a slot-based UI runtime. HabitEditor
 * looks up the habit whose id matches habitId in HabitsRegistry, or finds none for a new habit. It
 * seeds remembered mutable states for name, start date, enabled flag, weekday set, "how did it go"
 * flag, deadline and error message from that habit, or from defaults. It then emits a scrolling
 * column: a header with SAVE and, for an existing habit only, DELETE, followed by labelled
 * sections. Each section reads one state and gets a remembered callback that writes it back.
 * DaysSelector draws one chip per entry of the static weekdays list and reports taps through a
 * callback. Both functions open a restart group and leave a restart block so the runtime can call
 * them again with the same arguments.
 */
package app.habits;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import actions.StateResetLambda;
import app.theme.AppTheme;
import app.chat.ui.ClipModifiers;
import app.chat.ui.InputFields;
import app.chat.ui.ScrollModifiers;
import app.chat.ui.TextComponents;
import app.chat.ui.Toggles;
import app.habits2.HabitDateUtils;
import app.habits2.HabitDefinition;
import app.habits2.HabitsRegistry;
import checks.Checks;
import collections.CollectionHelpers;
import coroutines.TaskScope;
import corners.RoundedShapes;
import functions.Callback0;
import functions.Callback1;
import graphics.ColorUtils;
import graphics.Shapes;
import layout.Arrangements;
import app.layout.compose.BoxLayouts;
import layout.ColumnLayouts;
import layout.ColumnPolicy;
import layout.HorizontalArrangement;
import layout.RowLayouts;
import layout.RowPolicy;
import layout.RowScopeModifiers;
import layout.Spacers;
import measure.LayoutPolicy;
import node.NodeConstructor;
import node.NodeSetter;
import node.UiNodeProperties;
import runtime.ComposerCompanion;
import runtime.LocalsMap;
import runtime.MutableValue;
import runtime.RestartScope;
import runtime.RuntimeHelpers;
import runtime.RuntimeMarker;
import runtime.ScopeHolder;
import runtime.SlotComposer;
import shapes.ShapeSpec;
import strings.StringChecks;
import text.TextAppearance;
import app.theme.ChatColors;
import app.theme.ThemeLocals;
import app.theme.ChatTextStyles;
import tuples.ValuePair;
import ui.Alignments;
import ui.BoxAlignment;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;
import units.TextUnits;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * Holds only static members: the weekday table and two UI functions that share it. The class is
 * abstract, so it is never instantiated.
 */
public abstract class HabitEditorScreens {
    /**
     * Pairs each day number with its short lowercase label, ordered Monday first. DaysSelector
     * walks it to emit chips in this order. Any set passed to DaysSelector must hold the same
     * numbers, 1 through 7, for highlighting to match.
     */
    public static final List weekdays;

    static {
        // Seven pairs, Monday = 1 through Sunday = 7. Each number is boxed to Integer before it is
        // stored, so the first component of every pair is an Integer.
        ValuePair[] pairs = new ValuePair[7];
        Integer monday = 1;
        pairs[0] = new ValuePair(monday, "mon");
        Integer tuesday = 2;
        pairs[1] = new ValuePair(tuesday, "tue");
        Integer wednesday = 3;
        pairs[2] = new ValuePair(wednesday, "wed");
        Integer thursday = 4;
        pairs[3] = new ValuePair(thursday, "thu");
        Integer friday = 5;
        pairs[4] = new ValuePair(friday, "fri");
        Integer saturday = 6;
        pairs[5] = new ValuePair(saturday, "sat");
        Integer sunday = 7;
        pairs[6] = new ValuePair(sunday, "sun");
        // Frozen once at class initialisation; every composition of DaysSelector reads this same
        // list.
        weekdays = CollectionHelpers.listOf(pairs);
    }

    /**
     * Row of weekday chips; days contained in the set are highlighted and
     * a click passes the day number to the callback.
     */
    public static final void DaysSelector(Set set, Callback1 onDayClick, SlotComposer composer, int changed) {
        // Every call must end with endRestartGroup below, on both the skip and the render path, so
        // the group tree stays balanced.
        composer.startRestartGroup(394165504);
        // Skips when the mask test matches and the composer reports skipping. Example: HabitEditor
        // passes changed = 48. An unchanged set adds 2: 48 | 2 = 50, and 50 & 0x13 = 18, so the
        // body can be skipped. A changed set adds 4: 52 & 0x13 = 16, so the body renders.
        if ((((composer.changedInstance(set) ? 4 : 2) | changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The empty modifier is the starting point for both the row and each chip's modifier
            // chain.
            EmptyModifier modifier = EmptyModifier.instance;
            UiModifier rowModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            // spaceBetween spreads the seven chips across the row's width; centerVertically lines
            // up chips of different heights.
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54);
            // The key hash and locals are read before startReusableNode, so they belong to the
            // enclosing position and not to the node being opened.
            int rowKeyHash = composer.compoundKeyHash;
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeConstructor constructor = UiNodeProperties.constructor;
            // On first composition a fresh node is built with the constructor. On later passes the
            // existing node at this position is reused, and the setters below only update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, UiNodeProperties.setMeasurePolicy, rowPolicy);
            RuntimeHelpers.set(composer, UiNodeProperties.setLocals, rowLocals);
            NodeSetter setKeyHash = UiNodeProperties.setKeyHash;
            // This branch runs on first insertion, or when the value stored at this position
            // differs from the current compound key hash.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            RuntimeHelpers.set(composer, UiNodeProperties.setModifier, rowMaterialized);
            // Groups the whole weekday loop so the seven chip subtrees stay in one replaceable
            // block. It is closed by the end(false) after the loop.
            composer.startReplaceGroup(975435346);
            // Always iterates exactly seven times, in table order, so the chip positions in the
            // slot table stay stable between recompositions.
            for (ValuePair day : (List<ValuePair>) weekdays) {
                int dayNumber = ((Number) day.first).intValue();
                String label = (String) day.second;
                // dayNumber is autoboxed to Integer for contains, so only a set holding Integer
                // values can highlight a chip. Example: a set {1, 3} highlights "mon" and "wed"; a
                // set of Long values would highlight nothing.
                boolean selected = set.contains(dayNumber);
                // Rounded clip at 6 percent of the chip size, applied before the highlight so the
                // tinted background follows the rounded corners.
                UiModifier clipped = ClipModifiers.clip(modifier, RoundedShapes.withPercent(6));
                // The highlight branch sits inside its own group. That group is always opened and
                // closed, whichever branch runs, so toggling a day does not shift the slots that
                // follow.
                composer.startReplaceGroup(975442060);
                UiModifier highlight;
                // Selected days get the theme accent at 18 percent alpha over a rectangle.
                // Unselected days get no extra modifier, only the clip.
                if (selected) {
                    composer.startReplaceGroup(2143234154);
                    ChatColors colors = (ChatColors) composer.consume(ThemeLocals.colors);
                    composer.end(false);
                    highlight = androidx.compose.foundation.a_2.a(modifier, ColorUtils.withAlpha(colors.accent, 0.18F), Shapes.rectangle);
                } else {
                    highlight = modifier;
                }
                composer.end(false);
                // Clip comes first in the chain, then the highlight, so the background is drawn
                // inside the clipped bounds.
                UiModifier combined = clipped.then(highlight);
                composer.startReplaceGroup(-1633490746);
                // The click lambda is rebuilt only when the day number at this slot differs from
                // last time, or on first composition. Otherwise the remembered instance is reused.
                boolean dayChanged = composer.changedInt(dayNumber);
                Object clickSlot = composer.rememberedValue();
                if (dayChanged || clickSlot == ComposerCompanion.empty) {
                    // Captures the caller's callback together with this chip's day number, so a
                    // tap on "wed" hands 3 to onDayClick.
                    clickSlot = new DayClickLambda(onDayClick, dayNumber, 0);
                    composer.updateRememberedValue(clickSlot);
                }
                Callback0 onClick = (Callback0) clickSlot;
                composer.end(false);
                UiModifier clickable = androidx.compose.foundation.a_2.f(combined, false, null, onClick, 7);
                // 8 units is passed twice to the same call for this chip.
                float padding = 8;
                UiModifier padded = androidx.compose.foundation.layout.b_2.d(clickable, padding, padding);
                // Centres the label inside each chip box; the false argument is passed unchanged
                // to boxMeasurePolicy.
                LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
                int boxKeyHash = composer.compoundKeyHash;
                LocalsMap boxLocals = composer.currentLocals();
                UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, padded);
                NodeConstructor boxConstructor = UiNodeProperties.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.set(composer, UiNodeProperties.setMeasurePolicy, boxPolicy);
                RuntimeHelpers.set(composer, UiNodeProperties.setLocals, boxLocals);
                NodeSetter boxSetKeyHash = UiNodeProperties.setKeyHash;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    androidx.health.platform.client.proto.Y_2.v(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
                }
                RuntimeHelpers.set(composer, UiNodeProperties.setModifier, boxMaterialized);
                // Typography is read from the theme locals inside its own group and closed before
                // use. The label style is taken from it.
                composer.startReplaceGroup(-314287573);
                ChatTextStyles typography = (ChatTextStyles) composer.consume(ThemeLocals.typography);
                composer.end(false);
                TextAppearance labelStyle = typography.label;
                long textColor;
                // Text colour follows the same selected test as the background: accent when
                // selected, muted otherwise. Each branch opens a differently keyed group, so the
                // composer can tell the two cases apart.
                if (selected) {
                    composer.startReplaceGroup(-420541110);
                    composer.startReplaceGroup(2143234154);
                    ChatColors colors = (ChatColors) composer.consume(ThemeLocals.colors);
                    composer.end(false);
                    textColor = colors.accent;
                } else {
                    composer.startReplaceGroup(-420540175);
                    composer.startReplaceGroup(2143234154);
                    ChatColors colors = (ChatColors) composer.consume(ThemeLocals.colors);
                    composer.end(false);
                    textColor = colors.muted;
                }
                // Closes whichever outer colour group the branch above opened, either the selected
                // key or the unselected key.
                composer.end(false);
                // Renders the day label, for example "mon", with the chosen colour; the trailing
                // integers are passed through to TextComponents.text unchanged.
                TextComponents.text(label, null, labelStyle, textColor, 0.0F, null, 0, 0, null, composer, 0, 498);
                // Closes the chip's box node. Each startReusableNode is paired with an end(true)
                // after its children.
                composer.end(true);
            }
            // Closes the loop group first, then the row node, the reverse of the order they were
            // opened.
            composer.end(false);
            composer.end(true);
        }
        // endRestartGroup returns null when no restart scope was recorded, so the restart block is
        // set only when one exists.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the original changed flags, set and callback, so a later
            // recomposition of this scope re-enters DaysSelector with the same inputs.
            restartScope.updateBlock = new DaysSelectorRestartLambda(changed, 0, set, onDayClick);
        }
    }

    /**
     * Habit editor form. For edits, [habitId] matches an existing definition. For
     * new habits, it is null.
     */
    public static final void HabitEditor(String habitId, Callback0 onDone, SlotComposer composer, int changed) {
        // habitId decides between editing and creating. onDone is handed to the save and delete
        // actions built below.
        composer.startRestartGroup(-727004725);
        // Merges caller flags with this call's own change checks: habitId contributes 4 if changed
        // or 2 if not, and onDone contributes 32 if changed or 16 if not.
        int dirty = changed | (composer.changed(habitId) ? 4 : 2) | (composer.changedInstance(onDone) ? 32 : 16);
        // With changed = 0 and both arguments unchanged, dirty = 2 | 16 = 18, so skipping is
        // allowed. A changed onDone gives 2 | 32 = 34, and 34 & 0x13 = 2, so the body renders. A
        // changed habitId gives 4 | 16 = 20, masked to 16, so it also renders.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The context from composition locals is captured by the save, delete, date and
            // deadline actions, and is part of their remember keys.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object scopeSlot = composer.rememberedValue();
            RuntimeMarker empty = ComposerCompanion.empty;
            // The task scope is created once and stored inside a ScopeHolder. Later passes reuse
            // the same scope, which only the delete action receives.
            if (scopeSlot == empty) {
                TaskScope createdScope = RuntimeHelpers.createScope(composer);
                ScopeHolder holder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(holder);
                scopeSlot = holder;
            }
            TaskScope scope = ((ScopeHolder) scopeSlot).scope;
            composer.startReplaceGroup(1849434622);
            Object formatSlot = composer.rememberedValue();
            if (formatSlot == empty) {
                // Date format for yyyy-MM-dd keys. Its locale is fixed so the output does not vary
                // with the device locale, and it uses the device's default time zone. It is
                // remembered once and handed to the start-date action.
                SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                formatSlot = newFormat;
                newFormat.setTimeZone(TimeZone.getDefault());
                composer.updateRememberedValue(formatSlot);
            }
            SimpleDateFormat format = (SimpleDateFormat) formatSlot;
            composer.end(false);
            composer.startReplaceGroup(5004770);
            // True only when the bits covered by 0xe equal 4, meaning habitId was reported as
            // changed. Example: changed = 0 with a new habitId gives dirty & 0xe = 4.
            int idChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object habitSlot = composer.rememberedValue();
            // The habit is looked up again whenever habitId changes, or on first composition.
            // Otherwise the remembered HabitDefinition is reused without scanning the registry.
            if (idChanged != 0 || habitSlot == empty) {
                if (habitId != null) {
                    HabitsRegistry habitsRegistry = HabitsRegistry.INSTANCE;
                    Iterator iterator = HabitsRegistry.getHabitsList().iterator();
                    // Linear scan that stops at the first definition whose id equals habitId. If
                    // no definition matches, candidate becomes null and the screen behaves as for
                    // a new habit: title "NEW HABIT" and no DELETE.
                    while (true) {
                        Object candidate;
                        if (iterator.hasNext()) {
                            candidate = iterator.next();
                            if (!((HabitDefinition) candidate).id.equals(habitId)) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        habitSlot = (HabitDefinition) candidate;
                        break;
                    }
                } else {
                    // A null id skips the registry entirely, and the slot stores null, so the
                    // new-habit path is taken.
                    habitSlot = null;
                }
                // Stores the result, null included, so the next pass can tell a remembered null
                // apart from an empty slot.
                composer.updateRememberedValue(habitSlot);
            }
            HabitDefinition habit = (HabitDefinition) habitSlot;
            Object nameSlot = androidx.health.platform.client.proto.Y_2.j(composer, false, 1849434622);
            RuntimeMarker policy = RuntimeMarker.structural;
            // Each state below is seeded from the habit only when its slot is empty. After that,
            // the remembered state keeps whatever the user has typed across recompositions.
            if (nameSlot == empty) {
                String name;
                if (habit != null) {
                    name = habit.name;
                } else {
                    name = null;
                }
                // The name state falls back to an empty string when there is no habit or the
                // habit's name is null, so the text field never receives null.
                nameSlot = RuntimeHelpers.mutableStateOf(name == null ? "" : name, policy);
                composer.updateRememberedValue(nameSlot);
            }
            MutableValue name$delegate = (MutableValue) nameSlot;
            Object startDateSlot = androidx.health.platform.client.proto.Y_2.j(composer, false, 1849434622);
            if (startDateSlot == empty) {
                String startDate;
                if (habit != null) {
                    startDate = habit.startDate;
                    // A blank or null stored start date is replaced by today's key. Example:
                    // startDate "  " becomes HabitDateUtils.todayKey().
                    if (StringChecks.isBlank(startDate)) {
                        startDate = null;
                    }
                    if (startDate == null) {
                        startDate = HabitDateUtils.todayKey();
                    }
                } else {
                    startDate = HabitDateUtils.todayKey();
                }
                startDateSlot = RuntimeHelpers.mutableStateOf(startDate, policy);
                composer.updateRememberedValue(startDateSlot);
            }
            MutableValue startDate$delegate = (MutableValue) startDateSlot;
            Object enabledSlot = androidx.health.platform.client.proto.Y_2.j(composer, false, 1849434622);
            if (enabledSlot == empty) {
                // A new habit starts enabled; an existing habit keeps its flag.
                enabledSlot = RuntimeHelpers.mutableStateOf(habit != null ? habit.enabled : true, policy);
                composer.updateRememberedValue(enabledSlot);
            }
            MutableValue enabled$delegate = (MutableValue) enabledSlot;
            Object daysSlot = androidx.health.platform.client.proto.Y_2.j(composer, false, 1849434622);
            if (daysSlot == empty) {
                Set days;
                // The weekday set falls back to HabitDefinition.ALL_DAYS when there is no habit or
                // its daysOfWeek is null.
                if (habit == null || (days = habit.daysOfWeek) == null) {
                    days = HabitDefinition.ALL_DAYS;
                }
                daysSlot = RuntimeHelpers.mutableStateOf(days, policy);
                composer.updateRememberedValue(daysSlot);
            }
            MutableValue days$delegate = (MutableValue) daysSlot;
            Object askAfterSlot = androidx.health.platform.client.proto.Y_2.j(composer, false, 1849434622);
            if (askAfterSlot == empty) {
                // The "how did it go" flag defaults to false for a new habit.
                askAfterSlot = RuntimeHelpers.mutableStateOf(habit != null ? habit.askHowItWent : false, policy);
                composer.updateRememberedValue(askAfterSlot);
            }
            MutableValue askAfter$delegate = (MutableValue) askAfterSlot;
            Object doneBySlot = androidx.health.platform.client.proto.Y_2.j(composer, false, 1849434622);
            if (doneBySlot == empty) {
                // The deadline may stay null. A null value drives the "no deadline" text, the
                // dimmed alpha and the hidden CLEAR button further down.
                doneBySlot = RuntimeHelpers.mutableStateOf(habit != null ? habit.doneBy : null, policy);
                composer.updateRememberedValue(doneBySlot);
            }
            MutableValue doneBy$delegate = (MutableValue) doneBySlot;
            Object errorSlot = androidx.health.platform.client.proto.Y_2.j(composer, false, 1849434622);
            if (errorSlot == empty) {
                // The error message starts null, so no error line is shown until something stores
                // a value in this state.
                errorSlot = RuntimeHelpers.mutableStateOf(null, policy);
                composer.updateRememberedValue(errorSlot);
            }
            MutableValue error$delegate = (MutableValue) errorSlot;
            // Closes the group that holds every remembered slot above, from the date format to the
            // error state.
            composer.end(false);
            EmptyModifier modifier = EmptyModifier.instance;
            // The scroll state is remembered by the runtime, so the scroll position survives
            // recomposition. The whole form scrolls as one column.
            UiModifier scrolled = ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.c_2.c, ScrollModifiers.rememberScrollState(composer));
            float sidePadding = 20;
            // 20 units of padding is used for both sides, with 35 and 28 as the other two values
            // passed to the same call.
            UiModifier padded = androidx.compose.foundation.layout.b_2.f(scrolled, sidePadding, 35, sidePadding, 28);
            // Top arrangement with start alignment: sections stack from the top, left-aligned.
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, padded);
            NodeConstructor constructor = UiNodeProperties.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The node setters are kept in locals once and reused for every nested node below, in
            // the same order: measure policy, locals, key hash, then modifier.
            NodeSetter setMeasurePolicy = UiNodeProperties.setMeasurePolicy;
            RuntimeHelpers.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeProperties.setLocals;
            RuntimeHelpers.set(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = UiNodeProperties.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeProperties.setModifier;
            RuntimeHelpers.set(composer, setModifier, columnMaterialized);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            UiModifier headerModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            HorizontalArrangement start = Arrangements.start;
            // The header row places the title, which takes the remaining width through weight 1,
            // before the action buttons.
            RowPolicy headerPolicy = RowLayouts.rowMeasurePolicy(start, centerVertically, composer, 48);
            int headerKeyHash = composer.compoundKeyHash;
            LocalsMap headerLocals = composer.currentLocals();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, setMeasurePolicy, headerPolicy);
            RuntimeHelpers.set(composer, setLocals, headerLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), headerKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            RuntimeHelpers.set(composer, setModifier, headerMaterialized);
            // The title depends on whether the lookup found a habit, not on whether habitId was
            // given. An id with no match still reads "NEW HABIT".
            String title = habit == null ? "NEW HABIT" : "EDIT HABIT";
            TextAppearance titleStyle = AppTheme.typography(composer).heading;
            TextComponents.text(title, RowScopeModifiers.weight(modifier, 1.0F), titleStyle, 0L, 0.0F, null, 0, 0, null, composer, 0, 504);
            composer.startReplaceGroup(-1224400529);
            // The save action is rebuilt when the context or habit instance changes, or when
            // onDone was flagged changed (onDoneBits == 32).
            boolean inputsChanged = composer.changedInstance(context) | composer.changedInstance(habit);
            int onDoneBits = dirty & 0x70;
            boolean saveChanged = inputsChanged | onDoneBits == 32;
            Object saveSlot = composer.rememberedValue();
            if (saveChanged || saveSlot == empty) {
                // Receives every form state plus the error state. It reads their current values
                // when invoked, not the values at composition time.
                saveSlot = new HabitSaveAction(context, habit, onDone, name$delegate, startDate$delegate, enabled$delegate,
                        days$delegate, askAfter$delegate, doneBy$delegate, error$delegate);
                composer.updateRememberedValue(saveSlot);
            }
            Callback0 onSave = (Callback0) saveSlot;
            composer.end(false);
            UiModifier saveClickable = androidx.compose.foundation.a_2.f(modifier, false, null, onSave, 7);
            float smallGap = 8;
            UiModifier saveModifier = androidx.compose.foundation.layout.b_2.c(saveClickable, smallGap);
            BoxAlignment center = Alignments.center;
            LayoutPolicy saveBoxPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int saveKeyHash = composer.compoundKeyHash;
            LocalsMap saveLocals = composer.currentLocals();
            UiModifier saveMaterialized = ModifierMaterializer.materialize(composer, saveModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, setMeasurePolicy, saveBoxPolicy);
            RuntimeHelpers.set(composer, setLocals, saveLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), saveKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(saveKeyHash, composer, saveKeyHash, setKeyHash);
            }
            RuntimeHelpers.set(composer, setModifier, saveMaterialized);
            // The SAVE label uses the heading style.
            TextComponents.text("SAVE", null, AppTheme.typography(composer).heading, 0L, 0.0F, null, 0, 0, null, composer, 6, 506);
            composer.end(true);
            composer.startReplaceGroup(1208383094);
            // DELETE exists only for a found habit. Its group is opened either way, so the slots
            // after it keep their positions.
            if (habit != null) {
                composer.startReplaceGroup(-1224400529);
                // The delete action is keyed on the task scope, the habit, the context and the
                // onDone change bit.
                boolean deleteChanged = composer.changedInstance(scope) | composer.changedInstance(habit)
                        | composer.changedInstance(context) | onDoneBits == 32;
                Object deleteSlot = composer.rememberedValue();
                if (deleteChanged || deleteSlot == empty) {
                    // The delete action gets the remembered task scope along with the context,
                    // habit and onDone. No other action in this function receives the scope.
                    HabitEditorActions deleteAction = new HabitEditorActions(scope, onDone, habit, context, 0);
                    composer.updateRememberedValue(deleteAction);
                    deleteSlot = deleteAction;
                }
                Callback0 onDelete = (Callback0) deleteSlot;
                composer.end(false);
                UiModifier deleteModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.a_2.f(modifier, false, null,
                        onDelete, 7), smallGap);
                LayoutPolicy deleteBoxPolicy = BoxLayouts.boxMeasurePolicy(center, false);
                int deleteKeyHash = composer.compoundKeyHash;
                LocalsMap deleteLocals = composer.currentLocals();
                UiModifier deleteMaterialized = ModifierMaterializer.materialize(composer, deleteModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.set(composer, setMeasurePolicy, deleteBoxPolicy);
                RuntimeHelpers.set(composer, setLocals, deleteLocals);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), deleteKeyHash)) {
                    androidx.health.platform.client.proto.Y_2.v(deleteKeyHash, composer, deleteKeyHash, setKeyHash);
                }
                RuntimeHelpers.set(composer, setModifier, deleteMaterialized);
                // DELETE is drawn in the theme's error colour to set it apart from SAVE.
                TextComponents.text("DELETE", null, AppTheme.typography(composer).heading, AppTheme.colors(composer).error, 0.0F, null, 0, 0, null, composer, 6, 498);
                composer.end(true);
            }
            // Closes the optional DELETE group, then the header row node.
            composer.end(false);
            composer.end(true);
            // Section labels reuse the heading style at 13 sp. The other arguments are passed
            // through to copy unchanged.
            TextAppearance labelStyle = TextAppearance.copy(AppTheme.typography(composer).heading, 0L, TextUnits.sp(13), null, null, null, 0, 0L, null, 16777213);
            float sectionGap = 24;
            // Each section follows the same pattern: a 24-unit gap, an uppercase label, an 8-unit
            // gap, then the control.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionGap));
            TextComponents.text("NAME", null, labelStyle, 0L, 0.0F, null, 0, 0, null, composer, 6, 506);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, smallGap));
            String nameValue = (String) name$delegate.getValue();
            composer.startReplaceGroup(5004770);
            Object nameSetterSlot = composer.rememberedValue();
            if (nameSetterSlot == empty) {
                // The setter only wraps the remembered name state. The state object never changes,
                // so the setter is built once with no keys.
                nameSetterSlot = new StateSetterLambda(name$delegate, 3);
                composer.updateRememberedValue(nameSetterSlot);
            }
            Callback1 onNameChange = (Callback1) nameSetterSlot;
            composer.end(false);
            // The field shows the current name state, and its edits go through onNameChange back
            // into that same state.
            InputFields.textField(nameValue, onNameChange, null, "meditate", 1, 0, false, 0, null, null, null, composer, 27696, 2020);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionGap));
            TextComponents.text("START DATE", null, labelStyle, 0L, 0.0F, null, 0, 0, null, composer, 6, 506);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, smallGap));
            UiModifier dateWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            float cornerSize = 2;
            // The start-date box spans the full width, with 2-unit rounded corners and the theme's
            // field background.
            UiModifier dateClip = ClipModifiers.clip(dateWidth, RoundedShapes.withSize(cornerSize));
            long fieldBackground = AppTheme.colors(composer).fieldBackground;
            ShapeSpec rectangle = Shapes.rectangle;
            UiModifier dateBackground = androidx.compose.foundation.a_2.a(dateClip, fieldBackground, rectangle);
            composer.startReplaceGroup(-1224400529);
            // The date action is keyed on the context, the remembered format and the habit.
            boolean dateChanged = composer.changedInstance(context) | composer.changedInstance(format) | composer.changedInstance(habit);
            Object dateSlot = composer.rememberedValue();
            if (dateChanged || dateSlot == empty) {
                // Gets the start-date state, so the value it picks can be stored as the new start
                // date.
                dateSlot = new HabitEditorActions(context, format, habit, startDate$delegate);
                composer.updateRememberedValue(dateSlot);
            }
            Callback0 onPickDate = (Callback0) dateSlot;
            composer.end(false);
            UiModifier dateClickable = androidx.compose.foundation.a_2.f(dateBackground, false, null, onPickDate, 7);
            float fieldPadding = 12;
            UiModifier dateModifier = androidx.compose.foundation.layout.b_2.d(dateClickable, smallGap, fieldPadding);
            LayoutPolicy dateBoxPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int dateKeyHash = composer.compoundKeyHash;
            LocalsMap dateLocals = composer.currentLocals();
            UiModifier dateMaterialized = ModifierMaterializer.materialize(composer, dateModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, setMeasurePolicy, dateBoxPolicy);
            RuntimeHelpers.set(composer, setLocals, dateLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), dateKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(dateKeyHash, composer, dateKeyHash, setKeyHash);
            }
            RuntimeHelpers.set(composer, setModifier, dateMaterialized);
            // Shows the raw date key held in the state, for example today's key for a new habit.
            TextComponents.text((String) startDate$delegate.getValue(), null, AppTheme.typography(composer).body, 0L, 0.0F, null, 0, 0, null, composer, 0, 506);
            composer.end(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionGap));
            TextComponents.text("DAYS", null, labelStyle, 0L, 0.0F, null, 0, 0, null, composer, 6, 506);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, smallGap));
            Set selectedDays = (Set) days$delegate.getValue();
            composer.startReplaceGroup(5004770);
            Object daysSetterSlot = composer.rememberedValue();
            if (daysSetterSlot == empty) {
                // Writes the weekday set. DaysSelector hands this callback the tapped day number.
                daysSetterSlot = new StateSetterLambda(days$delegate, 4);
                composer.updateRememberedValue(daysSetterSlot);
            }
            Callback1 onDaysChange = (Callback1) daysSetterSlot;
            composer.end(false);
            // Passes changed = 48, which lets DaysSelector skip when the selected set is the same
            // instance as before.
            DaysSelector(selectedDays, onDaysChange, composer, 48);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionGap));
            TextComponents.text("MUST BE DONE BEFORE", null, labelStyle, 0L, 0.0F, null, 0, 0, null, composer, 6, 506);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, smallGap));
            // The deadline row holds a weighted field that fills the width, plus an optional CLEAR
            // button.
            UiModifier deadlineRowModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            RowPolicy deadlineRowPolicy = RowLayouts.rowMeasurePolicy(start, centerVertically, composer, 48);
            int deadlineRowKeyHash = composer.compoundKeyHash;
            LocalsMap deadlineRowLocals = composer.currentLocals();
            UiModifier deadlineRowMaterialized = ModifierMaterializer.materialize(composer, deadlineRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, setMeasurePolicy, deadlineRowPolicy);
            RuntimeHelpers.set(composer, setLocals, deadlineRowLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), deadlineRowKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(deadlineRowKeyHash, composer, deadlineRowKeyHash, setKeyHash);
            }
            RuntimeHelpers.set(composer, setModifier, deadlineRowMaterialized);
            UiModifier deadlineBackground = androidx.compose.foundation.a_2.a(ClipModifiers.clip(RowScopeModifiers.weight(modifier, 1.0F),
                    RoundedShapes.withSize(cornerSize)), AppTheme.colors(composer).fieldBackground, rectangle);
            composer.startReplaceGroup(-1633490746);
            // The deadline action is keyed on the context only. The state it receives is itself
            // remembered, so that state does not change between passes.
            boolean contextChanged = composer.changedInstance(context);
            Object deadlineSlot = composer.rememberedValue();
            if (contextChanged || deadlineSlot == empty) {
                // Gets the context and the deadline state.
                deadlineSlot = new ActionHandler(context, doneBy$delegate, 0);
                composer.updateRememberedValue(deadlineSlot);
            }
            Callback0 onPickDeadline = (Callback0) deadlineSlot;
            composer.end(false);
            UiModifier deadlineModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.f(deadlineBackground, false, null,
                    onPickDeadline, 7), smallGap, fieldPadding);
            LayoutPolicy deadlineBoxPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int deadlineKeyHash = composer.compoundKeyHash;
            LocalsMap deadlineLocals = composer.currentLocals();
            UiModifier deadlineMaterialized = ModifierMaterializer.materialize(composer, deadlineModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, setMeasurePolicy, deadlineBoxPolicy);
            RuntimeHelpers.set(composer, setLocals, deadlineLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), deadlineKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(deadlineKeyHash, composer, deadlineKeyHash, setKeyHash);
            }
            RuntimeHelpers.set(composer, setModifier, deadlineMaterialized);
            // A null deadline shows "no deadline" at half alpha, and a set deadline shows its own
            // text at full alpha. Both choices read the same state.
            String deadlineText = (String) doneBy$delegate.getValue();
            if (deadlineText == null) {
                deadlineText = "no deadline";
            }
            TextAppearance deadlineStyle = AppTheme.typography(composer).body;
            float deadlineAlpha;
            if ((String) doneBy$delegate.getValue() == null) {
                deadlineAlpha = 0.5F;
            } else {
                deadlineAlpha = 1.0F;
            }
            TextComponents.text(deadlineText, null, deadlineStyle, 0L, deadlineAlpha, null, 0, 0, null, composer, 0, 490);
            composer.end(true);
            // The CLEAR group is always opened, so showing or hiding the button does not move the
            // slots that follow.
            composer.startReplaceGroup(-250358010);
            if ((String) doneBy$delegate.getValue() != null) {
                composer.startReplaceGroup(5004770);
                Object clearSlot = composer.rememberedValue();
                if (clearSlot == empty) {
                    // Gets the deadline state. It is remembered once because the state object is
                    // stable.
                    clearSlot = new StateResetLambda(doneBy$delegate, 2);
                    composer.updateRememberedValue(clearSlot);
                }
                Callback0 onClear = (Callback0) clearSlot;
                composer.end(false);
                UiModifier clearModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.a_2.f(modifier, false, null,
                        onClear, 7), smallGap);
                LayoutPolicy clearBoxPolicy = BoxLayouts.boxMeasurePolicy(center, false);
                int clearKeyHash = composer.compoundKeyHash;
                LocalsMap clearLocals = composer.currentLocals();
                UiModifier clearMaterialized = ModifierMaterializer.materialize(composer, clearModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.set(composer, setMeasurePolicy, clearBoxPolicy);
                RuntimeHelpers.set(composer, setLocals, clearLocals);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), clearKeyHash)) {
                    androidx.health.platform.client.proto.Y_2.v(clearKeyHash, composer, clearKeyHash, setKeyHash);
                }
                RuntimeHelpers.set(composer, setModifier, clearMaterialized);
                // CLEAR uses the label style in the error colour.
                TextComponents.text("CLEAR", null, labelStyle, AppTheme.colors(composer).error, 0.0F, null, 0, 0, null, composer, 6, 498);
                composer.end(true);
            }
            composer.end(false);
            // Closes the optional CLEAR group, then the deadline row node.
            composer.end(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionGap));
            UiModifier askRowModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            RowPolicy askRowPolicy = RowLayouts.rowMeasurePolicy(start, centerVertically, composer, 48);
            int askKeyHash = composer.compoundKeyHash;
            LocalsMap askLocals = composer.currentLocals();
            UiModifier askMaterialized = ModifierMaterializer.materialize(composer, askRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, setMeasurePolicy, askRowPolicy);
            RuntimeHelpers.set(composer, setLocals, askLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), askKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(askKeyHash, composer, askKeyHash, setKeyHash);
            }
            RuntimeHelpers.set(composer, setModifier, askMaterialized);
            // The label takes weight 1, which pushes the toggle to the row's end.
            TextComponents.text("HOW DID IT GO?", RowScopeModifiers.weight(modifier, 1.0F), labelStyle, 0L, 0.0F, null, 0, 0, null, composer, 6, 504);
            boolean askAfter = (Boolean) askAfter$delegate.getValue();
            composer.startReplaceGroup(5004770);
            Object askSetterSlot = composer.rememberedValue();
            if (askSetterSlot == empty) {
                // Writes the "how did it go" flag when the toggle changes.
                askSetterSlot = new StateSetterLambda(askAfter$delegate, 5);
                composer.updateRememberedValue(askSetterSlot);
            }
            Callback1 onAskAfterChange = (Callback1) askSetterSlot;
            composer.end(false);
            Toggles.toggle(askAfter, onAskAfterChange, null, composer, 48);
            composer.end(true);
            // A 12-unit gap separates the two toggle rows, not the 24-unit gap used between
            // sections.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, fieldPadding));
            UiModifier homeRowModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            RowPolicy homeRowPolicy = RowLayouts.rowMeasurePolicy(start, centerVertically, composer, 48);
            int homeKeyHash = composer.compoundKeyHash;
            LocalsMap homeLocals = composer.currentLocals();
            UiModifier homeMaterialized = ModifierMaterializer.materialize(composer, homeRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, setMeasurePolicy, homeRowPolicy);
            RuntimeHelpers.set(composer, setLocals, homeLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), homeKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(homeKeyHash, composer, homeKeyHash, setKeyHash);
            }
            RuntimeHelpers.set(composer, setModifier, homeMaterialized);
            // Same layout as the row above: weighted label, toggle at the end.
            TextComponents.text("SHOW ON HOME", RowScopeModifiers.weight(modifier, 1.0F), labelStyle, 0L, 0.0F, null, 0, 0, null, composer, 6, 504);
            boolean enabled = (Boolean) enabled$delegate.getValue();
            composer.startReplaceGroup(5004770);
            Object enabledSetterSlot = composer.rememberedValue();
            if (enabledSetterSlot == empty) {
                // Writes the enabled flag, which is shown to the user as "SHOW ON HOME".
                enabledSetterSlot = new StateSetterLambda(enabled$delegate, 6);
                composer.updateRememberedValue(enabledSetterSlot);
            }
            Callback1 onEnabledChange = (Callback1) enabledSetterSlot;
            composer.end(false);
            Toggles.toggle(enabled, onEnabledChange, null, composer, 48);
            composer.end(true);
            // The error line appears at the bottom of the form only while the error state holds a
            // non-null message.
            String error = (String) error$delegate.getValue();
            composer.startReplaceGroup(1797566770);
            if (error != null) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, smallGap));
                TextComponents.text(error, null, AppTheme.typography(composer).body, AppTheme.colors(composer).error, 0.0F, null, 0, 0, null, composer, 0, 498);
            }
            composer.end(false);
            // Closes the column node opened at the start of the body. This must happen before
            // endRestartGroup.
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the original changed flags, onDone and habitId, so a rerun
            // of this scope calls HabitEditor again with the same inputs.
            restartScope.updateBlock = new HabitEditorRestartLambda(changed, 0, onDone, habitId);
        }
    }
}
