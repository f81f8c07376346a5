/*
 * Routes each one-argument call to one of thirty branches chosen by actionIndex, and casts the
 * object in the base class field j_2 to whatever type that branch works on. Cases 0 to 16 turn a
 * number into measurement values. Case 17 updates an activity's keyboard inset, cases 18 and 19
 * start chat and memory work, and case 20 posts backup progress. Cases 21 to 26 change chat setup
 * state held in MutableStateFlow fields, case 27 registers an action, case 28 moves view focus,
 * and the default case notifies observers of invalidated ids. Each view model state change is
 * applied in a compareAndSet retry loop, so a concurrent update is not lost.
 */
package app.chat.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.FocusFinder;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.health.platform.client.proto.Y_2;
import androidx.lifecycle.ViewModelKt;

import app.codex.ChatRequest;
import app.chat.api.ChatService;
import app.chat.ChatGptPersona;
import app.chat.ChatGptUiState;
import app.chat.ChatHistoryUiState;
import app.chat.ChatSessionLoader;
import app.chat.ChatSetupViewModel;
import app.chat.DelayedLoadCoroutine;
import app.chat.MeetYourBotStage;
import app.chat.PersonaPreset;
import app.chat.ResponsePhase;
import app.memory.FormatMemoriesAction;
import app.memory.PromptBuilder;
import app.util.KeyEventUtils;

import com.quatedor.ftw.assistant.AssistantActivity;
import com.quatedor.ftw.backup.BackupWorker;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Each instance is fixed to one branch for its whole life, because actionIndex is final and set
 * only in the constructors; the argument and j_2 types must match what that branch casts to, or
 * invoke throws ClassCastException.
 */
public final class AssistantActionDispatcher extends h5.g_2 implements Function1 {
    /**
     * Selects the switch case in invoke; any value outside 0 to 28 falls to the default branch,
     * which expects a Set.
     */
    public final int actionIndex;

    /**
     * The base constructor receives flags before owner and receiver, in a different order from
     * this constructor's own parameters.
     */
    public AssistantActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, flags, owner, receiver, name, signature);
        this.actionIndex = index;
    }

    /**
     * Binds the dispatcher to a BackupWorker's updateProgress(I)V with index 20, so invoke takes
     * the progress notification branch for the integer it receives.
     */
    public AssistantActionDispatcher(BackupWorker worker) {
        super(1, 0, BackupWorker.class, worker, "updateProgress", "updateProgress(I)V");
        this.actionIndex = 20;
    }

    /**
     * Returns Unit for side-effect branches, a Boolean for case 28 and built values for the rest;
     * a null argument fails at the cast or at the explicit parameter check.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Both unit constants are read on every call, although only cases 10 to 16 use them.
        X1.A_2 watts = X1.B_2.WATTS;
        X1.r_2 kilograms = X1.w_2.KILOGRAMS;
        boolean flag = false;
        Rect rect = null;
        Unit unit = Unit.INSTANCE;
        Object obj = this.j_2;
        switch (this.actionIndex) {
            case 0:
                double doubleValue = ((Number) p0).doubleValue();
                ((X1.p_2) obj).getClass();
                return X1.p_2.a(doubleValue);
            case 1:
                double doubleValue2 = ((Number) p0).doubleValue();
                ((X1.p_2) obj).getClass();
                return X1.p_2.a(doubleValue2);
            case 2:
                double doubleValue3 = ((Number) p0).doubleValue();
                ((X1.p_2) obj).getClass();
                return X1.p_2.a(doubleValue3);
            case 3:
                double doubleValue4 = ((Number) p0).doubleValue();
                ((X1.p_2) obj).getClass();
                return X1.p_2.a(doubleValue4);
            case 4:
                double doubleValue5 = ((Number) p0).doubleValue();
                ((X1.p_2) obj).getClass();
                return X1.p_2.a(doubleValue5);
            case 5:
                double doubleValue6 = ((Number) p0).doubleValue();
                ((X1.p_2) obj).getClass();
                return X1.p_2.a(doubleValue6);
            case 6:
                double doubleValue7 = ((Number) p0).doubleValue();
                ((X1.p_2) obj).getClass();
                return X1.p_2.a(doubleValue7);
            case 7:
                double doubleValue8 = ((Number) p0).doubleValue();
                ((X1.p_2) obj).getClass();
                return X1.p_2.a(doubleValue8);
            case 8:
                double doubleValue9 = ((Number) p0).doubleValue();
                ((X1.p_2) obj).getClass();
                return X1.p_2.a(doubleValue9);
            case 9:
                double doubleValue10 = ((Number) p0).doubleValue();
                ((X1.p_2) obj).getClass();
                return X1.p_2.a(doubleValue10);
            // Cases 10 to 12 use obj only for the null check and pair the number with the WATTS
            // constant in a new X1.C_2.
            case 10:
                double doubleValue11 = ((Number) p0).doubleValue();
                ((X1.y_2) obj).getClass();
                return new X1.C_2(doubleValue11, watts);
            case 11:
                double doubleValue12 = ((Number) p0).doubleValue();
                ((X1.y_2) obj).getClass();
                return new X1.C_2(doubleValue12, watts);
            case 12:
                double doubleValue13 = ((Number) p0).doubleValue();
                ((X1.y_2) obj).getClass();
                return new X1.C_2(doubleValue13, watts);
            case 13:
                double doubleValue14 = ((Number) p0).doubleValue();
                ((X1.a_2) obj).getClass();
                return X1.a_2.a(doubleValue14);
            // Cases 14 to 16 pair the number with the KILOGRAMS constant in a new X1.x_2 after the
            // same null check.
            case 14:
                double doubleValue15 = ((Number) p0).doubleValue();
                ((X1.p_2) obj).getClass();
                return new X1.x_2(doubleValue15, kilograms);
            case 15:
                double doubleValue16 = ((Number) p0).doubleValue();
                ((X1.p_2) obj).getClass();
                return new X1.x_2(doubleValue16, kilograms);
            case 16:
                double doubleValue17 = ((Number) p0).doubleValue();
                ((X1.p_2) obj).getClass();
                return new X1.x_2(doubleValue17, kilograms);
            case 17:
                int inset = ((Number) p0).intValue();
                // The inset must be stored before updateWindowLayout runs, so that the layout pass
                // reads the new value and not the previous one.
                AssistantActivity assistantActivity = (AssistantActivity) obj;
                assistantActivity.keyboardInset = inset;
                assistantActivity.updateWindowLayout();
                return unit;
            case 18:
                ChatRequest chatRequest = (ChatRequest) p0;
                Intrinsics.checkNotNullParameter(chatRequest, "p0");
                // A new CodexResponseStream is built on each call from the bound ChatService and
                // the request, and whatever its invoke returns is passed back unchanged.
                return new app.codex.CodexResponseStream((ChatService) obj, chatRequest).invoke();
            case 19:
                Continuation continuation = (Continuation) p0;
                PromptBuilder promptBuilder = (PromptBuilder) obj;
                promptBuilder.getClass();
                // The continuation arrives as the only argument, and the result of r5.z_2.C with
                // FormatMemoriesAction is returned as is.
                return r5.z_2.C(app.concurrency.G_2.b, new FormatMemoriesAction(promptBuilder, null), continuation);
            case 20:
                int progress = ((Number) p0).intValue();
                S2.w_2 worker = (BackupWorker) obj;
                AtomicBoolean atomicBoolean = BackupWorker.running;
                Context context = worker.a;
                // Progress from 0 to 99 picks the first resource filled with the number, so 42
                // yields that string with 42 in it; 100, negative or larger values pick the second
                // resource.
                String text = 0 <= progress && progress < 100 ? context.getString(2131820613, Integer.valueOf(progress)) : context.getString(2131820610);
                Intrinsics.checkNotNull(text);
                Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                // On API 33 and above, when POST_NOTIFICATIONS is not granted (checkSelfPermission
                // returns non-zero), the update is dropped silently and Unit is returned.
                if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                    return unit;
                }
                // The notification id is the same on every call, so each progress update replaces
                // the previous notification instead of adding another.
                KeyEventUtils.notificationManager(context).notify(740361, KeyEventUtils.buildProgressNotification(progress, context, text));
                return unit;
            case 21:
                PersonaPreset personaPreset = (PersonaPreset) p0;
                Intrinsics.checkNotNullParameter(personaPreset, "p0");
                ChatSetupViewModel chatSetupViewModel = (ChatSetupViewModel) obj;
                chatSetupViewModel.getClass();
                MutableStateFlow mutableState = chatSetupViewModel.uiState;
                ChatGptUiState value = (ChatGptUiState) mutableState.getValue();
                MeetYourBotStage meetYourBotStage = value.meetYourBotStage;
                MeetYourBotStage meetYourBotStage2 = MeetYourBotStage.VOICE;
                MeetYourBotStage meetYourBotStage3 = MeetYourBotStage.USER_NAME;
                MeetYourBotStage meetYourBotStage4 = MeetYourBotStage.USER_AGE;
                // A voice choice is accepted only during the VOICE, USER_NAME or USER_AGE stages
                // and only while no response is in progress; otherwise the call changes nothing.
                if (!(meetYourBotStage == meetYourBotStage2 || meetYourBotStage == meetYourBotStage3 || meetYourBotStage == meetYourBotStage4) || value.isResponding) {
                    return unit;
                }
                // Choosing CUSTOM sets the custom instructions to an empty string, while any other
                // preset keeps the current text; the copy is normalized before it is saved.
                ChatGptPersona chatGptPersonaNormalized = ChatGptPersona.copy$default(value.persona, null, personaPreset, personaPreset == PersonaPreset.CUSTOM ? "" : value.persona.customInstructions, null, 0, 25).normalized();
                chatSetupViewModel.saveSetup(chatGptPersonaNormalized);
                // The same normalized persona becomes both draftSetup and currentSetup and
                // cooldown is reset, after saveSetup has received it.
                chatSetupViewModel.draftSetup = chatGptPersonaNormalized;
                chatSetupViewModel.currentSetup = chatGptPersonaNormalized;
                chatSetupViewModel.cooldown = null;
                // USER_AGE stays USER_AGE, while VOICE and USER_NAME both move to USER_NAME, so a
                // voice pick made before the name step does not skip it.
                MeetYourBotStage meetYourBotStage5 = meetYourBotStage == meetYourBotStage4 ? meetYourBotStage4 : meetYourBotStage3;
                // Retry until the state update is applied to the latest value.
                Object expected;
                ChatGptUiState chatGptUiStateCopy$default;
                // Each round copies the latest value, so fields changed elsewhere in the meantime
                // survive; only the persona, the stage, an empty string, the true flag and
                // ResponsePhase.WAITING are written.
                do {
                    expected = mutableState.getValue();
                    ChatGptUiState chatGptUiState = (ChatGptUiState) expected;
                    chatGptUiStateCopy$default = ChatGptUiState.copy$default(chatGptUiState,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            chatGptPersonaNormalized, meetYourBotStage5, "", chatGptUiState.messages, true, ResponsePhase.WAITING,
                            null, null, false, null, 15745023);
                } while (!mutableState.compareAndSet(expected, chatGptUiStateCopy$default));
                // For example, a preset labelled Calm yields "the Calm voice", while CUSTOM yields
                // the fixed phrase about the written direction.
                String voiceDescription = personaPreset == PersonaPreset.CUSTOM ? "the written custom voice direction" : Y_2.p(new StringBuilder("the "), personaPreset.label, " voice");
                // The prompt asks for the birth date when the stage is USER_AGE and for a name
                // otherwise, matching the stage chosen above.
                chatSetupViewModel.sendOnboardingEvent(meetYourBotStage5 == meetYourBotStage4 ? Y_2.m("The user chose ", voiceDescription, ". Accept it without another confirmation and ask when they were born.") : Y_2.m("The user chose ", voiceDescription, ". Accept it without another confirmation and ask what to call them."), true);
                return unit;
            case 22:
                String title = (String) p0;
                Intrinsics.checkNotNullParameter(title, "p0");
                ChatSetupViewModel chatSetupViewModel2 = (ChatSetupViewModel) obj;
                chatSetupViewModel2.getClass();
                // The title is trimmed and then cut to 120 characters, so "  Trip plan  " becomes
                // "Trip plan", and a blank title ends the call with no change.
                String trimmed = StringsKt.take(StringsKt.trim((CharSequence) title).toString(), 120);
                if (trimmed.length() == 0) {
                    return unit;
                }
                // Any running summaryJob is cancelled and its reference cleared before the title
                // is written.
                Job job = chatSetupViewModel2.summaryJob;
                if (job != null) {
                    job.cancel(null);
                }
                chatSetupViewModel2.summaryJob = null;
                // sending is set before the state loop, and saveSessionLog runs only after the
                // loop has stored the new title.
                chatSetupViewModel2.sending = true;
                MutableStateFlow mutableState3;
                Object value3;
                do {
                    mutableState3 = chatSetupViewModel2.uiState;
                } while (!mutableState3.compareAndSet(value3 = mutableState3.getValue(), ChatGptUiState.copy$default((ChatGptUiState) value3,
                        null, trimmed, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, false, null, null, null,
                        false, null, 16777213)));
                chatSetupViewModel2.saveSessionLog();
                return unit;
            case 23:
                String initialText = (String) p0;
                Intrinsics.checkNotNullParameter(initialText, "p0");
                ChatSetupViewModel chatSetupViewModel3 = (ChatSetupViewModel) obj;
                chatSetupViewModel3.getClass();
                MutableStateFlow mutableState4 = chatSetupViewModel3.uiState;
                ChatGptUiState value2 = (ChatGptUiState) mutableState4.getValue();
                // The initial text is used only for an empty conversation with no response
                // running; otherwise the call returns without touching state.
                if (value2.isResponding || !value2.messages.isEmpty()) {
                    return unit;
                }
                Object value4;
                // The text is cut to 12000 characters, so a 15000-character input keeps its first
                // 12000, and it is stored before sendUserMessage runs.
                while (!mutableState4.compareAndSet(value4 = mutableState4.getValue(), ChatGptUiState.copy$default((ChatGptUiState) value4,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, StringsKt.take(initialText, 12000), null, false, null, null, null,
                        false, null, 16711679))) {
                }
                chatSetupViewModel3.sendUserMessage();
                return unit;
            case 24:
                String query = (String) p0;
                Intrinsics.checkNotNullParameter(query, "p0");
                ChatSetupViewModel chatSetupViewModel4 = (ChatSetupViewModel) obj;
                chatSetupViewModel4.getClass();
                MutableStateFlow mutableState5;
                Object value5;
                do {
                    mutableState5 = chatSetupViewModel4.voiceState;
                } while (!mutableState5.compareAndSet(value5 = mutableState5.getValue(), ChatHistoryUiState.copy$default((ChatHistoryUiState) value5, false, query, null, false, false, false, 61)));
                // Any previous voiceJob is cancelled so only the latest query's load remains; a
                // blank query then calls loadVoices(true) at once, and any other query goes to
                // DelayedLoadCoroutine, whose job is kept for the next cancel.
                Job job2 = chatSetupViewModel4.voiceJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                if (StringsKt.isBlank(query)) {
                    chatSetupViewModel4.voiceJob = null;
                    chatSetupViewModel4.loadVoices(true);
                    return unit;
                }
                chatSetupViewModel4.voiceJob = r5.z_2.v(ViewModelKt.getViewModelScope(chatSetupViewModel4), null, null, new DelayedLoadCoroutine(chatSetupViewModel4, query, null), 3);
                return unit;
            case 25:
                String sessionId = (String) p0;
                Intrinsics.checkNotNullParameter(sessionId, "p0");
                ChatSetupViewModel chatSetupViewModel5 = (ChatSetupViewModel) obj;
                chatSetupViewModel5.getClass();
                // replyJob and summaryJob are both cancelled before the session loads, but only
                // summaryJob is set to null afterwards.
                Job job3 = chatSetupViewModel5.replyJob;
                if (job3 != null) {
                    job3.cancel(null);
                }
                Job job4 = chatSetupViewModel5.summaryJob;
                if (job4 != null) {
                    job4.cancel(null);
                }
                chatSetupViewModel5.summaryJob = null;
                // The loader job is not stored, so a later call cannot cancel it through this
                // class.
                r5.z_2.v(ViewModelKt.getViewModelScope(chatSetupViewModel5), null, null, new ChatSessionLoader(chatSetupViewModel5, sessionId, null), 3);
                return unit;
            case 26:
                String draftText = (String) p0;
                Intrinsics.checkNotNullParameter(draftText, "p0");
                ChatSetupViewModel chatSetupViewModel6 = (ChatSetupViewModel) obj;
                chatSetupViewModel6.getClass();
                // A 12001-character draft keeps 12000 characters and sets the trim notice, while a
                // draft of exactly 12000 keeps everything and passes null.
                if (draftText.length() > 12000) {
                    flag = true;
                }
                MutableStateFlow mutableState6;
                Object value6;
                do {
                    mutableState6 = chatSetupViewModel6.uiState;
                } while (!mutableState6.compareAndSet(value6 = mutableState6.getValue(), ChatGptUiState.copy$default((ChatGptUiState) value6,
                        null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, StringsKt.take(draftText, 12000), null, false, null, null,
                        flag ? "Message trimmed to 12000 characters" : null, false, null, 10420223)));
                return unit;
            case 27:
                Function0 action = (Function0) p0;
                O.d_2 handlerList = ((y0.r_2) obj).x0_3;
                if (!handlerList.i(action)) {
                    handlerList.b(action);
                }
                return unit;
            case 28:
                int direction = ((d0.b_2) p0).a;
                y0.r_2 rootView = (y0.r_2) obj;
                rootView.getClass();
                // Directions 7 and 8 skip the search and return false; any other value that
                // d0.d_2.I cannot map throws IllegalStateException.
                if (direction != 7 && direction != 8) {
                    Number androidDirection = d0.d_2.I(direction);
                    if (androidDirection == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int androidDirectionValue = androidDirection.intValue();
                    e0.d_2 focusedRect = rootView.y();
                    // With a focused rectangle the search starts from it through
                    // findNextFocusFromRect; without one it starts from the view that currently
                    // has focus.
                    if (focusedRect != null) {
                        rect = f0.r_2.u(focusedRect);
                    }
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    View nextView = rect == null ? focusFinder.findNextFocus(rootView, rootView.findFocus(), androidDirectionValue) : focusFinder.findNextFocusFromRect(rootView, rect, androidDirectionValue);
                    // The result is true only when a next view is found and d0.d_2.D returns true
                    // for it; no candidate leaves it false.
                    if (nextView != null) {
                        flag = d0.d_2.D(nextView, androidDirectionValue, rect);
                    }
                }
                return Boolean.valueOf(flag);
            default:
                Set set = (Set) p0;
                Intrinsics.checkNotNullParameter(set, "p0");
                z2.l_2 tracker = (z2.l_2) obj;
                ReentrantLock reentrantLock = tracker.e;
                // Observers are copied to a list while the lock is held and notified after it is
                // released, so callbacks run without the lock.
                reentrantLock.lock();
                Iterable observers;
                try {
                    observers = CollectionsKt.toList((Iterable) tracker.d.values());
                } finally {
                    reentrantLock.unlock();
                }
                // Hand each observer the subset of its tables whose ids were invalidated.
                for (z2.w_2 observer : (Iterable<z2.w_2>) observers) {
                    observer.getClass();
                    int[] tableIds = observer.b;
                    int length = tableIds.length;
                    Set invalidated = EmptySet.INSTANCE;
                    // No ids give an empty set; one id gives all of observer.d when it is in the
                    // argument set; several ids collect the observer.c entry at each matching
                    // position, so ids [3, 5, 9] with {5, 9} collect c[1] and c[2].
                    if (length != 0) {
                        if (length == 1) {
                            if (set.contains(Integer.valueOf(tableIds[0]))) {
                                invalidated = observer.d;
                            }
                        } else {
                            SetBuilder builder = new SetBuilder();
                            int index = 0;
                            for (int tableId : tableIds) {
                                int nextIndex = index + 1;
                                if (set.contains(Integer.valueOf(tableId))) {
                                    builder.add(observer.c[index]);
                                }
                                index = nextIndex;
                            }
                            invalidated = SetsKt.build(builder);
                        }
                    }
                    // An observer is called only when at least one of its ids matched, so an empty
                    // result sends nothing.
                    if (!invalidated.isEmpty()) {
                        observer.a.a(invalidated);
                    }
                }
                // Unit is returned whether or not any observer was notified.
                return unit;
        }
    }
}
