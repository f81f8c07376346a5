/*
 * Bundles ten unrelated zero-argument UI actions into one class; variant chooses the branch invoke
 * runs, and three untyped fields hold that branch's inputs. The meaning of subject, target and
 * viewModelState changes per variant. Each branch casts them to its own types, so a wrong pairing
 * fails only at run time with ClassCastException. Branches cover navigating up from a screen,
 * handing a habit entry job to a coroutine scope, and submitting trimmed text. Others copy a chat
 * message, send chat input, share budget.json with an AI app, switch a persona picker, change the
 * currency, show a subscription delete dialog, and pass back-stack entries to navigatorState.c.
 */
package app.drawer;

import M.i0_2;

import app.actions.DeviceHelper;

import app.model.AppInfo;
import app.settings.AiSettings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.documentfile.provider.DocumentFile;
import androidx.health.platform.client.proto.Y_2;

import app.chat.ChatGptMessageUi;
import app.chat.ChatGptPersona;
import app.chat.ChatGptUiState;

import com.quatedor.ftw.ui.SetupFragment;

import app.currency.AppCurrency;
import app.currency.CurrencyFormat;
import app.currency.Subscription;

import app.habits2.HabitOnHome;

import app.chat.ui.AssistantHelpers;
import app.chat.ui.FtwRootHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import app.model.AppSettings;

import screens.EntryLaunchJob;

import app.settings.DeleteSubscriptionClick;

import y0.a0_2;

public final class SetupActionBlock implements Function0, g5.a_2 {
    /**
     * Values 0 to 8 have their own cases; anything else, including the 9 set by the four-typed
     * constructor, runs the back-stack branch.
     */
    public final int variant;
    public final Object target;
    public final Object viewModelState;
    public final Object subject;

    /**
     * The second argument becomes viewModelState and the third becomes target, the reverse of the
     * untyped constructor below; switching a call between the two constructors swaps these fields.
     */
    public SetupActionBlock(Object subject, MutableState viewModelState, MutableState target, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.viewModelState = viewModelState;
        this.target = target;
    }

    /**
     * Here the second argument is target and the third is viewModelState.
     */
    public SetupActionBlock(Object subject, Object target, Object viewModelState, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.target = target;
        this.viewModelState = viewModelState;
    }

    @Override
    public final Object invoke() {
        // Locals reset on every invoke: budgetFile starts null for the budget.json lookup, and
        // index starts at 0 for the deep-link loop.
        DocumentFile budgetFile = null;
        int index = 0;
        switch (this.variant) {
            case 0:
                String str = (String) this.subject;
                // Only the exact string "spend" navigates; any other value, including null, just
                // writes FALSE into viewModelState.
                if (Intrinsics.areEqual(str, "spend")) {
                    s2.w_2 navController = j5.a_2.h((SetupFragment) this.target);
                    // Navigate up; when opened from a deep link, rebuild the parent task stack instead.
                    if (navController.a() == 1) {
                        Activity activity = navController.d;
                        Intent intent;
                        Bundle extras;
                        if (activity != null && (intent = activity.getIntent()) != null) {
                            extras = intent.getExtras();
                        } else {
                            extras = null;
                        }
                        // deepLinkIds comes from the launching intent's extras; whether it is
                        // present decides between the parent-walk path and the stored-stack path.
                        int[] deepLinkIds = extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null;
                        v2.e_2 impl = navController.b;
                        if (deepLinkIds == null) {
                            s2.t_2 current = impl.f();
                            Intrinsics.checkNotNull(current);
                            int destinationId = current.j_2.a;
                            // Walks up from the current destination, keeping the id reached so far
                            // in destinationId, until a parent's startDestinationId differs from
                            // it; that parent becomes the target. Example: current 5 under parent
                            // 9 starting at 5 moves on to destinationId 9; a grandparent 12
                            // starting at 3 differs, so the stack is rebuilt for 12. If every
                            // ancestor starts at its child, nothing happens.
                            for (s2.u_2 parent = current.k; parent != null; parent = parent.k) {
                                int startDestinationId = parent.o.a;
                                m.q_2 parentImpl = parent.j_2;
                                if (startDestinationId != destinationId) {
                                    Bundle args = T2.w_2.d(Arrays.copyOf(new Pair[0], 0));
                                    // The current intent, and the arguments its data matched in
                                    // the graph, are added only when the activity's intent carries
                                    // data; otherwise args stays empty.
                                    if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                                        Intent intent1 = activity.getIntent();
                                        Intrinsics.checkNotNullExpressionValue(intent1, "getIntent(...)");
                                        args.putParcelable("android-support-nav:controller:deepLinkIntent", intent1);
                                        s2.u_2 graph = impl.i();
                                        Intent intent2 = activity.getIntent();
                                        Intrinsics.checkNotNullExpressionValue(intent2, "getIntent(...)");
                                        s2.s_2 match = graph.n(new b3.m_2(intent2.getData(), intent2.getAction(), intent2.getType(), 20), graph);
                                        if ((match != null ? match.j : null) != null) {
                                            Bundle matchingArgs = match.i_2.b(match.j);
                                            if (matchingArgs != null) {
                                                args.putAll(matchingArgs);
                                            }
                                        }
                                    }
                                    G0.q_2 deepLinkBuilder = new G0.q_2(navController);
                                    int parentId = parentImpl.a;
                                    ArrayList destinations = (ArrayList) deepLinkBuilder.j_2;
                                    // Clearing first means the rebuilt stack holds only the parent
                                    // destination.
                                    destinations.clear();
                                    destinations.add(new s2.r_2(parentId, null));
                                    if ((s2.u_2) deepLinkBuilder.n != null) {
                                        deepLinkBuilder.b0();
                                    }
                                    ((Intent) deepLinkBuilder.m).putExtra("android-support-nav:controller:deepLinkExtras", args);
                                    // The old activity is finished after the new stack is started,
                                    // and the loop then exits so only one stack is built.
                                    deepLinkBuilder.C().c();
                                    if (activity != null) {
                                        activity.finish();
                                    }
                                    break;
                                }
                                destinationId = parentImpl.a;
                            }
                        } else if (navController.e) {
                            Intrinsics.checkNotNull(activity);
                            Intent intent3 = activity.getIntent();
                            Bundle extras2 = intent3.getExtras();
                            Intrinsics.checkNotNull(extras2);
                            int[] intArray = extras2.getIntArray("android-support-nav:controller:deepLinkIds");
                            Intrinsics.checkNotNull(intArray);
                            ArrayList idList = T4.m_2.J(intArray);
                            ArrayList argsList = extras2.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                            if (idList.size() >= 2) {
                                // The last id is the target; if its node is an s2.u_2, the id is
                                // replaced by that of the node T1.h_2.A returns for it before the
                                // comparison below.
                                int destinationId = ((Number) T4.u_2.V(idList)).intValue();
                                if (argsList != null) {
                                    Bundle lastArgs = (Bundle) T4.u_2.V(argsList);
                                }
                                s2.t_2 node = v2.e_2.d(destinationId, impl.g(), null, false);
                                if (node instanceof s2.u_2) {
                                    int graphCompanion = s2.u_2.p;
                                    destinationId = T1.h_2.A((s2.u_2) node).j_2.a;
                                }
                                s2.t_2 current = impl.f();
                                // The stack is rebuilt only when the current destination already
                                // equals that target; otherwise nothing happens.
                                if (current != null && destinationId == current.j_2.a) {
                                    G0.q_2 deepLinkBuilder = new G0.q_2(navController);
                                    Bundle args = T2.w_2.d(Arrays.copyOf(new Pair[0], 0));
                                    args.putParcelable("android-support-nav:controller:deepLinkIntent", intent3);
                                    Bundle deepLinkExtras = extras2.getBundle("android-support-nav:controller:deepLinkExtras");
                                    if (deepLinkExtras != null) {
                                        args.putAll(deepLinkExtras);
                                    }
                                    ((Intent) deepLinkBuilder.m).putExtra("android-support-nav:controller:deepLinkExtras", args);
                                    for (Object id : idList) {
                                        int nextIndex = index + 1;
                                        // index goes negative only after wrapping past
                                        // Integer.MAX_VALUE, which ends the loop by throwing.
                                        if (index < 0) {
                                            T4.p_2.P();
                                            throw null;
                                        }
                                        int destId = ((Number) id).intValue();
                                        // Arguments pair with ids by position, so argsList, when
                                        // present, needs at least as many entries as idList or get
                                        // throws IndexOutOfBoundsException.
                                        Bundle entryArgs = argsList != null ? (Bundle) argsList.get(index) : null;
                                        ((ArrayList) deepLinkBuilder.j_2).add(new s2.r_2(destId, entryArgs));
                                        if ((s2.u_2) deepLinkBuilder.n != null) {
                                            deepLinkBuilder.b0();
                                        }
                                        index = nextIndex;
                                    }
                                    deepLinkBuilder.C().c();
                                    activity.finish();
                                }
                            }
                        }
                    } else {
                        // Any other result from a() skips deep-link handling and calls d() on the
                        // controller directly.
                        navController.d();
                    }
                } else {
                    Boolean bool = Boolean.FALSE;
                    ((MutableState) this.viewModelState).setValue(bool);
                }
                return Unit.INSTANCE;
            case 1:
                // Variant 1: subject is the habit, viewModelState the Context and target the
                // CoroutineScope; the job is handed to r5.z_2.v only when canTapToday is set, so
                // other entries do nothing.
                HabitOnHome entry = (HabitOnHome) this.subject;
                if (entry.display.canTapToday) {
                    EntryLaunchJob launchJob = new EntryLaunchJob((Context) this.viewModelState, entry, null);
                    r5.z_2.v((CoroutineScope) this.target, null, null, launchJob, 3);
                }
                return Unit.INSTANCE;
            case 2:
                MutableState textState = (MutableState) this.viewModelState;
                // Variant 2: blank input, such as three spaces, calls subject with FALSE and
                // leaves the text as is. Otherwise target receives the trimmed text, so "  hi "
                // becomes "hi", and only then is the field cleared.
                String trimmed = StringsKt.trim((String) textState.getValue()).toString();
                if (trimmed.length() == 0) {
                    Boolean bool2 = Boolean.FALSE;
                    ((Function1) this.subject).invoke(bool2);
                } else {
                    ((Function1) this.target).invoke(trimmed);
                    textState.setValue("");
                }
                return Unit.INSTANCE;
            case 3:
                // Variant 3: blank messages are ignored; otherwise the text goes to target's a(),
                // the device vibrates, and the Copied toast appears only below API level 33.
                String messageText = ((ChatGptMessageUi) this.subject).text;
                if (!StringsKt.isBlank(messageText)) {
                    G0.f clipText = new G0.f(6, messageText, null);
                    ((y0.g_2) ((a0_2) this.target)).a(clipText);
                    Context context2 = (Context) this.viewModelState;
                    Intrinsics.checkNotNullParameter(context2, "<this>");
                    DeviceHelper.vibrate(context2, true);
                    if (Build.VERSION.SDK_INT < 33) {
                        Toast.makeText(context2, "Copied", 0).show();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                // Variant 4: only the vibration depends on non-blank input; the Function0 in
                // viewModelState runs every time, even for empty input.
                if (!StringsKt.isBlank(((ChatGptUiState) this.subject).input)) {
                    DeviceHelper.vibrateShort((Context) this.target);
                }
                ((Function0) this.viewModelState).invoke();
                return Unit.INSTANCE;
            case 5:
                Context context3 = (Context) this.subject;
                MutableState uriState = (MutableState) this.viewModelState;
                MutableState pickerState = (MutableState) this.target;
                // Variant 5: looks for finance/budget.json under the root from FtwRootHelper; a
                // missing root, folder or file all end in the same not-found toast.
                DocumentFile root = FtwRootHelper.getRootFile(context3);
                if (root != null) {
                    DocumentFile financeFolder = root.findFile("finance");
                    if (financeFolder != null) {
                        budgetFile = financeFolder.findFile("budget.json");
                    }
                }
                if (budgetFile == null) {
                    DeviceHelper.showToast(context3, "budget.json not found");
                } else if (FtwRootHelper.toShareableUri(context3, budgetFile) == null) {
                    DeviceHelper.showToast(context3, "Could not open budget.json");
                } else {
                    List supportedApps = AiSettings.supportedApps;
                    Object installedApps = AiSettings.installedApps;
                    // Zero installed AI apps shows a toast and exactly one shares directly. Two or
                    // more store the uri first and then set the picker flag to TRUE.
                    if (((List) installedApps).isEmpty()) {
                        DeviceHelper.showToast(context3, "No AI apps found");
                    } else if (((List) installedApps).size() == 1) {
                        AppInfo app = (AppInfo) T4.o_2.c0((List) installedApps);
                        Uri uri = budgetFile.getUri();
                        Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
                        AssistantHelpers.shareToApp(context3, app, uri);
                    } else {
                        uriState.setValue(budgetFile.getUri());
                        pickerState.setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                // Variant 6: writes the persona's botName into viewModelState and flips target,
                // which must hold a non-null Boolean.
                ChatGptPersona persona = ((ChatGptUiState) this.subject).persona;
                ((MutableState) this.viewModelState).setValue(persona.botName);
                MutableState pickerVisible = (MutableState) this.target;
                pickerVisible.setValue(Boolean.valueOf(!((Boolean) pickerVisible.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 7:
                i0_2 formatterState = CurrencyFormat.formatterFlow;
                AppSettings appSettings = (AppSettings) this.subject;
                Intrinsics.checkNotNullParameter(appSettings, "prefs");
                AppCurrency appCurrency = (AppCurrency) this.target;
                i0_2 currentFormatter = CurrencyFormat.formatterFlow;
                // Variant 7: the currency is saved and published only when its code differs from
                // the current formatter's, compared case-sensitively. For example, picking USD
                // while USD is active does neither; viewModelState is cleared in both cases.
                if (!((AppCurrency) currentFormatter.getValue()).code.equals(appCurrency.code)) {
                    appSettings.setCurrencyCode(appCurrency.code);
                    currentFormatter.setValue(appCurrency);
                }
                ((MutableState) this.viewModelState).setValue("");
                return Unit.INSTANCE;
            case 8:
                Context context4 = (Context) this.subject;
                // Variant 8: builds a confirmation dialog titled "Delete <name>?" whose
                // DeleteSubscriptionClick listener gets the context, the subscription and the flow
                // from viewModelState; m() then n() run after every field is set.
                G5.n_2 dialogBuilder = new G5.n_2(context4);
                Subscription subscription = (Subscription) this.target;
                String title = Y_2.m("Delete ", subscription.name, "?");
                h.b_2 params = (h.b_2) dialogBuilder.j;
                params.d = title;
                params.f = "This won't erase history. Add it again later to restore.";
                DeleteSubscriptionClick listener = new DeleteSubscriptionClick(context4, subscription, (runtime.Flow) this.viewModelState);
                params.g = "Delete";
                params.h = listener;
                dialogBuilder.m();
                dialogBuilder.n();
                return Unit.INSTANCE;
            default:
                s2.k_2 navigatorState = (s2.k_2) this.subject;
                // Default (variant 9): subject is the navigator state, target the navigator and
                // viewModelState the fragment. Each entry in the list read from navigatorState.f.i
                // is passed to navigatorState.c, preceded by a verbose log when u2.f.n() is true.
                for (s2.h_2 backStackEntry : (Iterable<s2.h_2>) ((u5.N_2) navigatorState.f.i).getValue()) {
                    ((u2.f) this.target).getClass();
                    if (u2.f.n()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + backStackEntry + " due to fragment " + ((H1.v_2) this.viewModelState) + " viewmodel being cleared");
                    }
                    navigatorState.c(backStackEntry);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant at 9 so that invoke takes the default back-stack branch; the fragment is used
     * only in that branch's log message.
     */
    public SetupActionBlock(s2.h_2 entry, s2.k_2 navigatorState, u2.f navigator, H1.v_2 fragment) {
        this.variant = 9;
        this.subject = navigatorState;
        this.target = navigator;
        this.viewModelState = fragment;
    }

    /** invoke under the scrambled Function0 name. */
    @Override
    public final Object b() {
        return invoke();
    }
}
