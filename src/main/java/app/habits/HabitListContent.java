/*
 * filters the habit list read from habitsState down to the first entry for each key from
 * SearchScreenKt.itemKey, keeping list order. It then gives the count of survivors, an
 * ItemProvider, an ItemKeyProvider and a wrapped LazyItemContent to the scope's b method. Both
 * providers and the content lambda are built over the same distinctHabits list, so a position
 * means the same habit in each. Every field except habitsState is stored at construction and
 * forwarded unchanged to LazyItemContent on each call to k.
 */
package app.habits;

import app.chat.stream.ItemKeyProvider;
import app.chat.stream.ItemProvider;
import app.launcher.search.SearchScreenKt;
import app.model.SearchItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * the content block passed to LazyColumn: one item for each distinct key in the list state.
 */
public final class HabitListContent implements g5.c_2 {
    /**
     * k reads this through getValue and casts each element to SearchItem, so every element must be
     * a SearchItem or the cast throws ClassCastException.
     */
    public final M.b0_2 habitsState;
    /**
     * this and every field below are only stored here and passed, in declaration order, to
     * LazyItemContent; k never invokes any of them itself.
     */
    public final g5.c_2 onRowToggle;
    public final g5.e_2 rowEffect;
    public final g5.c_2 onRowEdit;
    public final g5.e_2 editEffect;
    public final int maxActiveHabits;
    public final M.f0_2 scrollState;
    public final M.b0_2 expandedState;
    public final int highlightIndex;
    public final g5.c_2 onDelete;
    public final g5.c_2 onArchive;
    public final g5.c_2 onReorder;
    public final g5.c_2 onPause;
    public final g5.c_2 onResume;
    public final g5.c_2 onSkip;
    public final g5.c_2 onComplete;
    public final g5.c_2 onShare;
    public final g5.c_2 onDetail;
    public final g5.c_2 onRemind;
    public final g5.a_2 onAddNote;
    public final g5.c_2 onColorPick;
    public final g5.c_2 onIconPick;
    public final g5.c_2 onStart;
    public final g5.a_2 onStop;
    public final g5.c_2 onUndo;
    public final g5.a_2 onSave;
    public final g5.a_2 onCancel;
    public final g5.c_2 onFilter;
    public final g5.c_2 onSort;
    public final g5.a_2 onClearAll;
    public final g5.c_2 onSelect;
    public final g5.c_2 onDeselect;
    public final g5.c_2 onConfirm;
    public final g5.c_2 onDismiss;

    /**
     * stores each reference as given, with nothing checked or copied, so k always reads from the
     * habitsState object passed in here.
     */
    public HabitListContent(M.b0_2 habitsState, g5.c_2 onRowToggle, g5.e_2 rowEffect, g5.c_2 onRowEdit, g5.e_2 editEffect, int maxActiveHabits, M.f0_2 scrollState, M.b0_2 expandedState, int highlightIndex, g5.c_2 onDelete,
                             g5.c_2 onArchive, g5.c_2 onReorder, g5.c_2 onPause, g5.c_2 onResume, g5.c_2 onSkip, g5.c_2 onComplete, g5.c_2 onShare, g5.c_2 onDetail, g5.c_2 onRemind, g5.a_2 onAddNote,
                             g5.c_2 onColorPick, g5.c_2 onIconPick, g5.c_2 onStart, g5.a_2 onStop, g5.c_2 onUndo, g5.a_2 onSave, g5.a_2 onCancel, g5.c_2 onFilter, g5.c_2 onSort,
                             g5.a_2 onClearAll, g5.c_2 onSelect, g5.c_2 onDeselect, g5.c_2 onConfirm, g5.c_2 onDismiss) {
        this.habitsState = habitsState;
        this.onRowToggle = onRowToggle;
        this.rowEffect = rowEffect;
        this.onRowEdit = onRowEdit;
        this.editEffect = editEffect;
        this.maxActiveHabits = maxActiveHabits;
        this.scrollState = scrollState;
        this.expandedState = expandedState;
        this.highlightIndex = highlightIndex;
        this.onDelete = onDelete;
        this.onArchive = onArchive;
        this.onReorder = onReorder;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onSkip = onSkip;
        this.onComplete = onComplete;
        this.onShare = onShare;
        this.onDetail = onDetail;
        this.onRemind = onRemind;
        this.onAddNote = onAddNote;
        this.onColorPick = onColorPick;
        this.onIconPick = onIconPick;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onUndo = onUndo;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onClearAll = onClearAll;
        this.onSelect = onSelect;
        this.onDeselect = onDeselect;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object k(Object obj) {
        y.e_2 lazyListScope = (y.e_2) obj;
        h5.i.e(lazyListScope, "$this$LazyColumn");
        List habits = (List) this.habitsState.getValue();
        // capacity only presizes the key set.
        int capacity = habits.size();
        HashSet dedupeKeys = new HashSet<>(capacity);
        List habitsList = (List) this.habitsState.getValue();
        ArrayList distinctHabits = new ArrayList<>();
        int i = 0;
        // HashSet.add returns false for a key already seen, so only the first habit with each key
        // is kept, in its original position. Example: keys a, b, a, c give distinctHabits of the
        // first a, then b and c, and count 3.
        for (Object habit : habitsList) {
            int indexProbe = i + 1;
            // i counts elements seen; this branch runs only if that counter has wrapped past
            // Integer.MAX_VALUE into negatives.
            if (i < 0) {
                T4.p_2.P();
                throw null;
            }
            SearchItem searchItem = (SearchItem) habit;
            String key$iv = SearchScreenKt.itemKey(searchItem);
            if (dedupeKeys.add(key$iv)) {
                distinctHabits.add(habit);
            }
            i = indexProbe;
        }

        ListStepAction rolloverCoroutine = new ListStepAction(0);
        // count matches the list given to both providers and to LazyItemContent; the raw list size
        // would overstate it whenever keys repeat, for example 4 instead of 3 in the case above.
        int count = distinctHabits.size();
        ItemProvider itemProvider = new ItemProvider(rolloverCoroutine, 19, distinctHabits);
        ItemKeyProvider keyProvider = new ItemKeyProvider(2, distinctHabits);

        g5.c_2 onConfirm = this.onConfirm;
        g5.c_2 onDismiss = this.onDismiss;

        LazyItemContent contentLambda = new LazyItemContent(distinctHabits, this.onRowToggle, this.rowEffect, this.onRowEdit, this.editEffect, this.maxActiveHabits, this.scrollState, this.expandedState, this.highlightIndex, this.onDelete, this.onArchive, this.onReorder, this.onPause, this.onResume, this.onSkip, this.onComplete, this.onShare, this.onDetail, this.onRemind, this.onAddNote, this.onColorPick, this.onIconPick, this.onStart, this.onStop, this.onUndo, this.onSave, this.onCancel, this.onFilter, this.onSort, this.onClearAll, this.onSelect, this.onDeselect, onConfirm, onDismiss);
        U.a_2 composableContent = new U.a_2(-1091073711, contentLambda, true);

        // count, both providers and the content go over in a single call, and nothing from the
        // scope is read back.
        lazyListScope.b(count, itemProvider, keyProvider, composableContent);
        // returns the S4.p_2.a value, which HabitsScreen and SummaryLoader also hold under the
        // name unit.
        return S4.p_2.a;
    }
}
