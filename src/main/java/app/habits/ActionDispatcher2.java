/*
 * Packs many small UI actions into one Function0. Each instance holds a caseId and two untyped
 * slots, target and callback. invoke switches on caseId, casts the slots to the types that case
 * expects and runs it. Most cases either pass target to a callback, or run a callback and then
 * update target. Others toggle stored preferences, submit a rebuild request, open a picker, drive
 * the assistant button or trim a shared list under a lock. b() forwards to invoke, so both
 * interfaces reach the same branch. A caseId paired with slots of the wrong types fails with
 * ClassCastException at the cast.
 */
package app.habits;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.speech.SpeechRecognizer;

import com.quatedor.ftw.assistant.AssistantActivity;
import com.quatedor.ftw.backup.BackupWorker;
import com.quatedor.ftw.finance.MoneyLogDirectoryPickerActivity;
import com.quatedor.ftw.finance.spents.SpentsSyncWorker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.assistant.AssistantChoice;
import app.assistant.AssistantReply;
import app.assistant.AssistantState;
import app.backup.BackupState;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;
import app.filter.PermissionType;
import app.persona.PersonaPresetItem;
import app.chat.PersonaPreset;
import app.backup.BackupScheduler;
import app.search.AppSuggestion;
import app.settings.SettingsState;
import app.backup3.Period;
import app.actions.DeviceHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher2 implements Function0, g5.a_2 {
    /**
     * Selects the branch in invoke: values 0 to 17 each have their own case, and any other value
     * falls to the default list-trimming branch.
     */
    public final int caseId;
    /**
     * Depends on the case: a view model, list item, context or other object, cast when used to the
     * type its case expects.
     */
    public final Object target;
    /**
     * Usually the function to call, but in some cases a context, settings object or store; each
     * case casts it to its own type.
     */
    public final Object callback;

    public ActionDispatcher2(int caseId, Object target, Object callback, boolean flag) {
        this.caseId = caseId;
        this.target = target;
        this.callback = callback;
    }

    /** g5.a_2's invoke: the same click. */
    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                {
                    // The caller's dismiss action runs before the view model's dialogVisible is
                    // set to FALSE.
                    Function0 onDismiss = (Function0) callback;
                    onDismiss.invoke();
                    AppDrawerViewModel viewModel = (AppDrawerViewModel) target;
                    viewModel.dialogVisible.i(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function1 onPresetSelected = (Function1) callback;
                    PersonaPresetItem category = (PersonaPresetItem) target;
                    onPresetSelected.invoke(category);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SettingsState settingsState = (SettingsState) target;
                    Context context = (Context) callback;
                    DeviceHelper.vibrateShort(context);
                    settingsState.visible.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Function1 onOpenPermission = (Function1) callback;
                    // The callback receives the item's capability, not the SetupItem itself.
                    PermissionType p = ((SetupItem) target).capability;
                    onOpenPermission.invoke(p);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Function0 onOpenSettings = (Function0) callback;
                    onOpenSettings.invoke();
                    // The target is set to true only after the settings callback returns, so if
                    // the callback throws, the target is left unchanged.
                    M.b0_2 permissionState = (M.b0_2) target;
                    permissionState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Function1 onPresetSelected = (Function1) callback;
                    PersonaPreset preset = (PersonaPreset) target;
                    onPresetSelected.invoke(preset);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Function1 onItemClick = (Function1) callback;
                    String item = (String) target;
                    onItemClick.invoke(item);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Here target holds the context and callback holds the action, the reverse of
                    // the slot order in case 2.
                    Context context = (Context) target;
                    Function0 onNavigateTo = (Function0) callback;
                    DeviceHelper.vibrateShort(context);
                    onNavigateTo.invoke();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Function1 onSuggestionClick = (Function1) callback;
                    AppSuggestion it = (AppSuggestion) target;
                    onSuggestionClick.invoke(it);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    M.i0_2 lastMessage = BackupState.lastMessage;
                    M.i0_2 backupEnabledState = BackupState.enabled;
                    Context context = (Context) target;
                    AppSettings prefs = (AppSettings) callback;
                    // The new value is the inverse of BackupState.enabled: a current true gives
                    // false. It is written under prefs.enabledKey and pushed into the enabled
                    // state. scheduleDailyBackup then runs whichever way the flag went.
                    boolean userEnabledNow = !((Boolean) backupEnabledState.getValue());
                    // Throws if the callback slot holds null, before any preference is written.
                    Intrinsics.checkNotNullParameter(prefs, "prefs");
                    SharedPreferences preferences = prefs.prefs;
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean(prefs.enabledKey, userEnabledNow).apply();
                    editor.apply();
                    backupEnabledState.setValue(userEnabledNow);
                    AtomicBoolean running = BackupWorker.running;
                    BackupScheduler.scheduleDailyBackup(context);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    M.f0_2 startAnchor = (M.f0_2) callback;
                    M.e0_2 velocityY = (M.e0_2) target;
                    startAnchor.i(-1);
                    j5.a_2.d(velocityY, 0.0f);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    AppSettings settings = (AppSettings) callback;
                    String key = settings.toggleKey;
                    SharedPreferences preferences = settings.prefs;
                    // A key that has never been written reads as true, so the first press stores
                    // false.
                    boolean toggled = !preferences.getBoolean(key, true);
                    SharedPreferences.Editor editor = preferences.edit();
                    String toggleKey = settings.toggleKey;
                    // Writes the flipped value under the same key.
                    androidx.health.platform.client.proto.Y_2.z(editor, toggleKey, toggled);
                    // The target receives the value read back from preferences, with the same true
                    // default, rather than the local toggled value.
                    Boolean value = preferences.getBoolean(toggleKey, true);
                    ((M.b0_2) target).setValue(value);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Function1 onSelect = (Function1) callback;
                    Period period = (Period) target;
                    onSelect.invoke(period);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    AppDrawerViewModel viewModel = (AppDrawerViewModel) target;
                    Context toastContext = (Context) callback;
                    // The request carries a single input pair, mode=rebuild. It is submitted under
                    // the fixed name SPENTS_SYNC_REBUILD using the view model's app context, while
                    // the toast uses the callback's context.
                    S2.J_2 builder = new S2.y_2(SpentsSyncWorker.class);
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    linkedHashMap.put("mode", "rebuild");
                    S2.j inputData = new S2.j(linkedHashMap);
                    T1.d_2.y(inputData);
                    builder.c.e = inputData;
                    S2.z_2 request = (S2.z_2) builder.a();
                    Context appContext = viewModel.getAppContext();
                    // Fails here with a null check if the view model has no app context, before
                    // anything is submitted.
                    Intrinsics.checkNotNullExpressionValue(appContext, "<get-appContext>(...)");
                    T2.u_2.f(appContext).b("SPENTS_SYNC_REBUILD", 1, request);
                    DeviceHelper.showToast(toastContext, "Rebuilding…");
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Context context = (Context) target;
                    Intent intent = new Intent(context, MoneyLogDirectoryPickerActivity.class);
                    ((c.g_2) callback).a(intent);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    M.V0_2 uiState = (M.b0_2) target;
                    AssistantActivity activity = (AssistantActivity) callback;
                    // Works through a priority chain. While the assistant is working, the activity
                    // finishes. In a listening state, it cancels if finishing, or if listening but
                    // not starting. If listening and starting, it stops the recognizer and calls
                    // finishSpeech. If neither finishing nor listening, it does nothing. With text
                    // input shown, it sends the typed text. Otherwise it consults the last reply.
                    if (((AssistantState) uiState.getValue()).working) {
                        activity.finish();
                    } else if (AssistantActivity.isListeningState(activity)) {
                        if (((Boolean) activity.finishingState.getValue()).booleanValue()) {
                            activity.cancelListening();
                        } else if (activity.isListening) {
                            if (!activity.isStarting) {
                                activity.cancelListening();
                            } else {
                                SpeechRecognizer speechRecognizer = activity.speechRecognizer;
                                // The recognizer may be null; finishSpeech runs either way.
                                if (speechRecognizer != null) {
                                    speechRecognizer.stopListening();
                                }
                                activity.finishSpeech();
                            }
                        }
                    } else if (AssistantActivity.isShowingTextInput(activity)) {
                        // The status is cleared and the text sent before textInput is emptied, so
                        // the message carries what the user typed.
                        activity.setStatus("");
                        activity.getViewModel().sendMessage((String) activity.textInput.getValue(),
                                T4.x_2.i_2);
                        activity.textInput.setValue("");
                        activity.setTextInputVisible(false);
                    } else {
                        AssistantReply reply = ((AssistantState) uiState.getValue()).reply;
                        // Only a reply with completedAction set and failed unset closes the
                        // activity. A missing reply, an incomplete one or a failed one restarts
                        // listening.
                        if (reply != null && reply.completedAction) {
                            AssistantReply reply2 = ((AssistantState) uiState.getValue()).reply;
                            Intrinsics.checkNotNull(reply2);
                            if (!reply2.failed) {
                                activity.finish();
                            } else {
                                activity.startListening(false);
                            }
                        } else {
                            activity.startListening(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Function1 onChoiceSelected = (Function1) callback;
                    // Only the choice's id string is passed, not the AssistantChoice.
                    String id = ((AssistantChoice) target).id;
                    onChoiceSelected.invoke(id);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    String inputText = (String) target;
                    // The only case that returns the callback's result instead of Unit.
                    return ((p5.h_2) callback).a(inputText);
                }
            default:
                {
                    s2.k_2 store = (s2.k_2) callback;
                    s2.h_2 entry = (s2.h_2) target;
                    // Holding store.a keeps the read of store.b and the write of the trimmed list
                    // together against other code locked on store.a. The first element equal to
                    // entry, and everything after it, are dropped: [A, B, C, D] with entry C
                    // becomes [A, B]. With no match, the whole list is kept as a new list.
                    synchronized (store.a) {
                        u5.N_2 entries = store.b;
                        Iterable current = (Iterable) entries.getValue();
                        ArrayList kept = new ArrayList();
                        // Keeps everything before the first match of the entry.
                        for (Object element : current) {
                            if (Intrinsics.areEqual(element, entry)) {
                                break;
                            }
                            kept.add(element);
                        }
                        entries.k(null, kept);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores the same three fields as the first constructor, but callback comes first here, so
     * swapping arguments puts objects in the wrong slots.
     */
    public ActionDispatcher2(Object callback, int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
        this.callback = callback;
    }

    /**
     * Fixes caseId to 18, which reaches the default branch, with the store as callback and the
     * entry as target.
     */
    public ActionDispatcher2(s2.k_2 store, s2.h_2 entry, boolean flag) {
        this.caseId = 18;
        this.callback = store;
        this.target = entry;
    }
}
