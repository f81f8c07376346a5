/*
 * Packs twelve small callbacks into one Function1: variant picks a branch of invoke, and each
 * branch casts the three Object slots to the types it needs, so the constructor used must put
 * every value in the slot its branch reads. Six branches attach an observer to a LiveData or a
 * lifecycle and return a D.f1_2 built from the source, a tag number and that observer. The other
 * branches do one of these: route trimmed text, store a selection mode, switch a period, fill a
 * lazy list, add an observer to a host's registry, or run a parameterized SQL update on the
 * connection passed in. k forwards to invoke.
 */
package app.habits;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.backup3.Period;
import app.backup3.PeriodRange;
import app.chat.ui.SuggestionBase;
import app.habit.LambdaSwitch;
import app.chat.stream.ItemTypeLambda;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;
import app.settings.AppRowContent;
import app.settings.LifecycleEventHandler;
import app.settings.SpentsComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActionLambda implements Function1, g5.c_2 {
    // Selects which lambda body runs.
    public final int variant;
    /**
     * Read per branch: a MutableState in most, the row callback in 5, AppSettings in 7, the entry
     * given to navigator.i_2 in 10, and the date in the update.
     */
    public final Object first;
    /**
     * Usually the observed source or its companion (LiveData, view model, Context or target
     * event); the list in 5, AppSettings in 6, the navigator in 10 and the nullable note in the
     * update.
     */
    public final Object second;
    /**
     * Usually the LifecycleOwner; the text consumer in 1, AppSettings in 5, the state reset to
     * false in 6 and 8, the host in 10 and the habitId in the update.
     */
    public final Object third;

    /**
     * Variant 8: first holds the selected period, second the range derived from it, third the
     * state cleared on a change.
     */
    public ActionLambda(MutableState first, MutableState second, MutableState third) {
        variant = 8;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object k(Object argument) {
        return invoke(argument);
    }

    @Override
    public final Object invoke(Object argument) {
        // Every branch runs inside this try, so any throwable from a branch reaches the caller as
        // the same object rather than wrapped.
        try {
            int found = 0;
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            Object third = this.third;
            switch (variant) {
                case 0:
                    {
                        MutableState state = (MutableState) first;
                        ValueObserver observer = new ValueObserver(0, state);
                        LifecycleOwner owner = (LifecycleOwner) third;
                        LiveData liveData = (MutableLiveData) second;
                        // LiveData.observe ties the observer to owner's lifecycle; the returned
                        // D.f1_2 keeps liveData, tag 5 and the observer together.
                        liveData.observe(owner, observer);
                        return new D.f1_2(liveData, 5, observer);
                    }
                case 1:
                    {
                        // Trims the string reached through first's value: for "  milk " third
                        // receives "milk", while all-blank input such as "   " trims to empty and
                        // calls second with no argument instead.
                        String text = StringsKt.trim(((M0.y_2) ((MutableState) first).getValue()).a.i_2).toString();
                        if (text.length() == 0) {
                            ((Function0) second).invoke();
                        } else {
                            ((Function1) third).invoke(text);
                        }
                        return unit;
                    }
                case 2:
                    {
                        MutableState state = (MutableState) first;
                        ValueObserver observer = new ValueObserver(1, state);
                        LifecycleOwner owner = (LifecycleOwner) third;
                        LiveData liveData = (LiveData) second;
                        liveData.observe(owner, observer);
                        // Same as branch 0 with observer kind 1 and tag 6, but for a read-only
                        // LiveData.
                        return new D.f1_2(liveData, 6, observer);
                    }
                case 3:
                    {
                        Context context = (Context) second;
                        MutableState state = (MutableState) first;
                        LifecycleEventHandler handler = new LifecycleEventHandler(context, 0, state);
                        LifecycleOwner owner = (LifecycleOwner) third;
                        owner.getLifecycle().addObserver(handler);
                        return new D.f1_2(owner, 8, handler);
                    }
                case 4:
                    {
                        MutableState state = (MutableState) first;
                        ValueObserver observer = new ValueObserver(2, state);
                        AppDrawerViewModel viewModel = (AppDrawerViewModel) second;
                        // Observes appList, yet the view model itself, not appList, goes into the
                        // D.f1_2 with tag 9.
                        viewModel.appList.observe((LifecycleOwner) third, observer);
                        return new D.f1_2(viewModel, 9, observer);
                    }
                case 5:
                    {
                        y.e_2 listScope = (y.e_2) argument;
                        LambdaSwitch keys = new LambdaSwitch(24);
                        List list = (List) second;
                        int size = list.size();
                        D.m_2 key = new D.m_2(keys, 24, list);
                        ItemTypeLambda contentType = new ItemTypeLambda(3, list);
                        AppSettings settings = (AppSettings) third;
                        g5.a_2 onChanged = (g5.a_2) first;
                        AppRowContent rowContent = new AppRowContent(list, settings, onChanged);
                        // The list size is the item count, and key, contentType and the row
                        // content are all built over the same list, so they stay in step with it.
                        listScope.b(size, key, contentType, new U.a_2(-632812321, rowContent, true));
                        return unit;
                    }
                case 6:
                    {
                        // Only index 0 maps to "all"; any other value, such as 1 or 2, maps to
                        // "selected".
                        String mode = ((Integer) argument).intValue() == 0 ? "all" : "selected";
                        AppSettings settings = (AppSettings) second;
                        settings.setSelectionMode(mode);
                        // first is set from what getSelectionMode returns after the write, not
                        // from mode, so the state follows what settings actually stored.
                        String storedMode = settings.getSelectionMode();
                        ((MutableState) first).setValue(storedMode);
                        Boolean hidden = Boolean.FALSE;
                        ((MutableState) third).setValue(hidden);
                        return unit;
                    }
                case 7:
                    {
                        AppSettings settings = (AppSettings) first;
                        ValueObserver observer = new ValueObserver(3, settings);
                        AppDrawerViewModel viewModel = (AppDrawerViewModel) second;
                        viewModel.settingsEvents.observe((LifecycleOwner) third, observer);
                        return new D.f1_2(viewModel, 10, observer);
                    }
                case 8:
                    {
                        Period picked = (Period) argument;
                        List periodOptions = SpentsComposables.periodOptions;
                        MutableState selected = (MutableState) first;
                        // Compared by reference; picking the period already selected changes
                        // nothing, so the range and the reset flag are touched only on a real
                        // change.
                        if (picked != (Period) selected.getValue()) {
                            selected.setValue(picked);
                            PeriodRange range = SuggestionBase.rangeFor(picked);
                            ((MutableState) second).setValue(range);
                            Boolean hidden = Boolean.FALSE;
                            ((MutableState) third).setValue(hidden);
                        }
                        return unit;
                    }
                case 9:
                    {
                        MutableState state = (MutableState) first;
                        Lifecycle.Event targetEvent = (Lifecycle.Event) second;
                        LifecycleEventHandler handler = new LifecycleEventHandler(targetEvent, 2, state);
                        LifecycleOwner owner = (LifecycleOwner) third;
                        owner.getLifecycle().addObserver(handler);
                        // Same registration as branch 3, but the handler gets the target event and
                        // kind 2, and the result carries tag 11.
                        return new D.f1_2(owner, 11, handler);
                    }
                case 10:
                    {
                        LifecycleOwner viewOwner = (LifecycleOwner) argument;
                        u2.f navigator = (u2.f) second;
                        ArrayList pending = navigator.g;
                        H1.v_2 host = (H1.v_2) third;
                        // break search ends the scan with found still 0 when no pending item's i_2
                        // equals host.G; an empty list skips the scan, also leaving 0.
                        // Intrinsics.areEqual treats two nulls as equal.
                        search: {
                            if (pending == null || !pending.isEmpty()) {
                                Iterator iterator = pending.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break search;
                                    }
                                } while (!Intrinsics.areEqual(((S4.h_2) iterator.next()).i_2, host.G));
                                found = 1;
                            }
                        }
                        // Only attach the observer when the view exists and no pending operation targets this host.
                        if (viewOwner != null && found == 0) {
                            H1.Z_2 hostOwner = host.m();
                            hostOwner.e();
                            LifecycleRegistry registry = hostOwner.m;
                            // Lifecycle.State orders DESTROYED, INITIALIZED, CREATED, STARTED,
                            // RESUMED, so the observer is added only from CREATED upward;
                            // hostOwner.e() runs before the registry is read.
                            if (registry.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                                s2.h_2 entry = (s2.h_2) first;
                                registry.addObserver((LifecycleObserver) navigator.i_2.invoke(entry));
                            }
                        }
                        return unit;
                    }
                default:
                    {
                        String habitId = (String) third;
                        String date = (String) first;
                        I2.a_2 connection = (I2.a_2) argument;
                        // The three ? placeholders bind in order: note at 1, habitId at 2, date at
                        // 3.
                        I2.c_2 statement = connection.Y("UPDATE habit_check_ins SET note = ? WHERE habitId = ? AND date = ?");
                        String note = (String) second;
                        try {
                            // A null note goes through statement.d(1) instead of n, so n never
                            // receives null.
                            if (note == null) {
                                statement.d(1);
                            } else {
                                statement.n(note, 1);
                            }
                            statement.n(habitId, 2);
                            statement.n(date, 3);
                            statement.M();
                        } finally {
                            // close runs in finally, so the statement is released even when a bind
                            // or M() throws.
                            statement.close();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword lets the compiler see that this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * owner goes to third, value to second and state to first, matching the casts in branches 0,
     * 2, 3, 4 and 9.
     */
    public ActionLambda(LifecycleOwner owner, Object value, MutableState state, int variant) {
        this.variant = variant;
        third = owner;
        second = value;
        first = state;
    }

    /**
     * Parameter order differs from field order: the arguments fill second, third, first, so the
     * update branch needs (note, habitId, date, variant) in that order.
     */
    public ActionLambda(Object second, Object third, Object first, int variant) {
        this.variant = variant;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Variant 6: settings in second, the mode state in first, the state reset to false in third.
     */
    public ActionLambda(AppSettings second, MutableState first, MutableState third) {
        variant = 6;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
