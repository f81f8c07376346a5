/*
 * Bundles twenty-nine numbered zero-argument actions and a default one behind a single callable
 * object. The constructor stores a receiver and an integer id, and invoke() switches on the id,
 * casts the receiver to the type that branch expects and runs that action. The actions cover
 * onboarding completion and Drive restore, text selection, drawer and home navigation, the
 * assistant's resume, setup, retry, sign-in and audio controls, and a focus invalidation pass over
 * three pending node sets. They also cover content-capture setup and a database shutdown. Every
 * branch returns Unit except ids 26 and 28, which return an object.
 */
package app.filter;

import screen.ScreenController;

import fragment.BaseFragment;

import app.chat.ui.AppUtils;
import app.chat.ui.OverlayUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.lifecycle.LifecycleScopes;

import activity.LifecycleObserverHolder;

import com.quatedor.ftw.MainActivity;
import com.quatedor.ftw.R;
import com.quatedor.ftw.assistant.AssistantOverlayService;
import com.quatedor.ftw.chatgpt.ChatGptActivity;
import com.quatedor.ftw.onboarding.OnboardingActivity;
import com.quatedor.ftw.ui.AppDrawerFragment;
import com.quatedor.ftw.ui.HomeFragment;

import app.assistant.AssistantToolRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import app.chat.ApplyValueCoroutineKt;
import app.chat.ChatGptPersona;
import app.chat.ChatGptSignInFlow;
import app.chat.ChatGptSignOutTask;
import app.chat.ChatGptUiState;
import app.chat.ChatHistoryUiState;
import app.chat.ChatSetupViewModel;
import app.chat.ConnectionState;
import app.chat.MeetYourBotStage;
import app.chat.MeetYourBotStageSwitchMap;
import app.chat.ResponsePhase;

import collection.ScatterSet;

import app.concurrency.CoroutineBuilders;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import destination.AppDrawerItem;

import flow.MutableState;

import app.invalidation.AppDatabase;
import app.invalidation.ConnectionManager;
import app.invalidation.InvalidationCallback2;
import app.invalidation.InvalidationServiceConnection;
import app.invalidation.InvalidationTracker;

import app.actions.DeviceActions;
import app.actions.DeviceHelper;
import app.actions.ProactiveTask;

import runtime.FunctionReferenceBase;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Result.Failure;
import kotlin.Unit;

import drive.auth.PlayServicesAvailability;
import drive.auth.PlayServicesPermission;

import playservices.PlayServicesCache;

import app.usage.tracker.AppHelpers;

import app.regex.StringUtils;

import app.model.AppSettings;

import work.PersonaPresetParser;

import navigation.MathUtil;

import platform.PointerHandler;

import contentcapture.ContentCaptureApi30;
import contentcapture.ContentCaptureCompat;
import contentcapture.ContentCaptureSessionProvider;

import focus.FocusEventNode;
import focus.FocusInvalidationManager;
import focus.FocusPropertiesKey;
import focus.FocusStateImpl;
import focus.FocusTargetNode;
import focus.FocusTraversal;

import modifier.ModifierNode;

import node.DelegatableNodeUtils;
import node.DelegatingNode;

import vector.NodeVector;

import kotlinx.coroutines.CoroutineScope;

import app.codex.ChatMessage;
import app.codex.ToolResultMessage;
import app.codex.TranscriptItem;

import org.json.JSONObject;

/**
 * Each instance is a bound reference to one action: the receiver held by the base class is the
 * object that action works on, and the id picks the action. Both the Function0 and g5.a_2 entry
 * points reach the same switch.
 */
public final class ClearPendingRef extends FunctionReferenceBase implements Function0, g5.a_2 {
    /**
     * Selects the branch of invoke(). Values 0 to 28 each have their own case, and any other
     * value, negative ones included, runs the database shutdown in the default branch.
     */
    public final int id;

    /**
     * Forwards everything except id to the base class, whose parameter order differs from this
     * one: flags moves ahead of owner and receiver. Callers must therefore pass arguments in this
     * constructor's order, not the base class's.
     */
    public ClearPendingRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.id = id;
    }

    @Override
    public final Object b() {
        // Second entry point that only runs invoke(), so a caller through either interface gets
        // the same action and the same return value.
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Every branch first casts the stored receiver to its own expected type, so an id paired
        // with a receiver of another type fails with ClassCastException before any work is done.
        switch (this.id) {
            case 0:
                // Finishes onboarding. prefs is re-read before each use and every read throws
                // UninitializedPropertyAccessException if it was never set, so the activity must
                // have initialised prefs before this runs.
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.receiver;
                AppSettings appSettings = onboardingActivity.prefs;
                if (appSettings != null) {
                    appSettings.setOnboardingComplete(true);
                    AppSettings appSettings2 = onboardingActivity.prefs;
                    if (appSettings2 != null) {
                        appSettings2.saveOnboardingVersion();
                        AppSettings appSettings3 = onboardingActivity.prefs;
                        if (appSettings3 != null) {
                            // The first-launch time is written only while it is still zero, so a
                            // later pass through onboarding keeps the original timestamp.
                            if (appSettings3.getFirstLaunchTime() == 0) {
                                AppSettings appSettings4 = onboardingActivity.prefs;
                                if (appSettings4 != null) {
                                    appSettings4.setFirstLaunchTime(System.currentTimeMillis());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                    throw null;
                                }
                            }
                            // Starts the main screen and then finishes this activity, so it does
                            // not stay on the back stack; the intent flags are given as a raw
                            // constant.
                            onboardingActivity.startActivity(new Intent(onboardingActivity, (Class<?>) MainActivity.class).addFlags(268468224));
                            onboardingActivity.finish();
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            case 1:
                OnboardingActivity onboardingActivity2 = (OnboardingActivity) this.receiver;
                int pageCount = OnboardingActivity.initialValue;
                // Starts a restore from a Drive backup. A busy state makes the whole tap a no-op,
                // which keeps repeated taps from launching a second restore through this path.
                if (!onboardingActivity2.getUiState().getBusy()) {
                    Context appContext = onboardingActivity2.getBackupClient().appContext;
                    Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                    boolean isGoogleServicesAvailable;
                    // Because only success is cached, a device without the services is queried
                    // again on every tap rather than failing from a cached answer.
                    if (PlayServicesCache.available) {
                        isGoogleServicesAvailable = true;
                    } else {
                        // The availability call returns a status code, and only zero counts as
                        // available; any nonzero status is treated as missing services.
                        isGoogleServicesAvailable = PlayServicesAvailability.INSTANCE.isGooglePlayServicesAvailable(appContext.getApplicationContext(), PlayServicesPermission.VERSION_CODE) == 0;
                        if (isGoogleServicesAvailable) {
                            // Only a successful check is remembered
                            PlayServicesCache.available = true;
                        }
                    }
                    if (!isGoogleServicesAvailable) {
                        // Replaces the state with a copy carrying the explanation; no restore
                        // coroutine starts on this path.
                        onboardingActivity2.setUiState(OnboardingUiState.copy$default(onboardingActivity2.getUiState(), false, "Restoring from Drive needs Google Play services, which this device doesn't have.", 11));
                    } else {
                        // Updates the state with a progress message first and then launches the
                        // restore coroutine in the activity's lifecycle scope.
                        onboardingActivity2.setUiState(OnboardingUiState.copy$default(onboardingActivity2.getUiState(), true, "Asking Google…", 9));
                        CoroutineBuilders.launch$default(LifecycleScopes.getLifecycleScope(onboardingActivity2), null, null, new BackupFiles(onboardingActivity2, null), 3);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ScreenController screenController = (ScreenController) this.receiver;
                // Runs the copy first and hides the toolbar afterwards, so the toolbar goes away
                // only once the copy call has returned.
                screenController.copy();
                screenController.hideToolbar();
                return Unit.INSTANCE;
            case 3:
                ((ScreenController) this.receiver).selectAll();
                return Unit.INSTANCE;
            case 4:
                // Opens the chat screen from the drawer using the fragment's context.
                // requireContext throws if the fragment is not attached.
                BaseFragment baseFragment = (AppDrawerFragment) this.receiver;
                int requestCode = ChatGptActivity.$stable;
                PersonaPresetParser.launchChatGpt(28, baseFragment.requireContext(), null);
                return Unit.INSTANCE;
            case 5:
                BaseFragment baseFragment2 = (AppDrawerFragment) this.receiver;
                int requestCode2 = ChatGptActivity.$stable;
                // Differs from case 4 only in the first argument given to the launch call: 26
                // here, 28 there.
                PersonaPresetParser.launchChatGpt(26, baseFragment2.requireContext(), null);
                return Unit.INSTANCE;
            case 6:
                // Back action for the drawer. It pops the navigation stack and, only in mode 100,
                // also clears the view model's pending action.
                AppDrawerFragment appDrawerFragment = (AppDrawerFragment) this.receiver;
                MathUtil.findNavController(appDrawerFragment).navigateUp();
                if (appDrawerFragment.mode == 100) {
                    appDrawerFragment.getViewModel().pendingAction.setValue(null);
                }
                return Unit.INSTANCE;
            case 7:
                BaseFragment baseFragment3 = (HomeFragment) this.receiver;
                Context context = baseFragment3.getContext();
                // Locks the phone only when every guard holds: the fragment has a context, its
                // state is at least 7, its view has window focus, and the current destination is
                // the lock_phone entry. Any failing guard makes this a no-op.
                if (context != null && baseFragment3.state >= 7 && baseFragment3.requireView().hasWindowFocus()) {
                    AppDrawerItem appDrawerItem = MathUtil.findNavController(baseFragment3).backStack.currentDestination();
                    if (appDrawerItem != null && appDrawerItem.info.id == R.id.lock_phone) {
                        boolean isAccessibilityServiceEnabled;
                        // From API 28 the accessibility service check decides. On older releases a
                        // stored LOCK_MODE flag is read instead.
                        if (Build.VERSION.SDK_INT >= 28) {
                            isAccessibilityServiceEnabled = DeviceHelper.isAccessibilityServiceEnabled(context);
                        } else {
                            CollectionsKt.listOf(new String[]{"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"});
                            // Opens the preferences file in mode 0. A missing LOCK_MODE key yields
                            // false, so locking stays off on older releases until the flag is
                            // written.
                            SharedPreferences sharedPreferences = context.getSharedPreferences("com.example.ftw", 0);
                            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                            isAccessibilityServiceEnabled = sharedPreferences.getBoolean("LOCK_MODE", false);
                        }
                        // With the check false, nothing happens and no message is shown; otherwise
                        // the LOCK global action is sent through DeviceActions.
                        if (isAccessibilityServiceEnabled) {
                            List list = DeviceActions.INSTANCE.getActions();
                            DeviceActions.INSTANCE.performGlobalAction(context, ProactiveTask.LOCK);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 8:
                ((ChatSetupViewModel) this.receiver).reconnect();
                return Unit.INSTANCE;
            case 9:
                // Resumes the assistant. It always clears paused and snoozed, schedules a model
                // refresh and starts the overlay, and then restarts the session only when no
                // session job is active.
                ChatSetupViewModel chatSetupViewModel2 = (ChatSetupViewModel) this.receiver;
                AppSettings appSettings5 = chatSetupViewModel2.settings;
                appSettings5.setAssistantPaused(false);
                appSettings5.setAssistantSnoozed(false);
                AppUtils.scheduleModelsRefresh(chatSetupViewModel2.getApplication());
                boolean overlayVisible = AssistantOverlayService.overlayVisible;
                OverlayUtils.startAssistantOverlay(chatSetupViewModel2.getApplication());
                Job job = chatSetupViewModel2.sessionJob;
                // A null or finished session job means a new one is needed. An active one is left
                // alone, so a repeated resume does not start a second session.
                if (job == null || !job.isActive()) {
                    // The old reconnect, speech and timeout jobs are cancelled and their fields
                    // nulled, and playback and the audio queue are cleared. This keeps nothing
                    // from an earlier session running into the new one.
                    Job job2 = chatSetupViewModel2.reconnectJob;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    chatSetupViewModel2.reconnectJob = null;
                    Job job3 = chatSetupViewModel2.speechJob;
                    if (job3 != null) {
                        job3.cancel(null);
                    }
                    chatSetupViewModel2.speechJob = null;
                    chatSetupViewModel2.stopPlayback();
                    Job job4 = chatSetupViewModel2.timeoutJob;
                    if (job4 != null) {
                        job4.cancel(null);
                    }
                    chatSetupViewModel2.timeoutJob = null;
                    chatSetupViewModel2.clearAudioQueue();
                    // UNDISPATCHED runs the new coroutine at once on the calling thread up to its
                    // first suspension. sessionJob is only assigned after that first stretch has
                    // already run.
                    chatSetupViewModel2.sessionJob = CoroutineBuilders.launch$default(LifecycleScopes.getViewModelScope(chatSetupViewModel2), null, CoroutineStart.UNDISPATCHED, ChatSetupViewModel.signOutTask(chatSetupViewModel2), 1);
                }
                return Unit.INSTANCE;
            case 10:
                ((LifecycleObserverHolder) this.receiver).onBackPressed();
                return Unit.INSTANCE;
            case 11:
                ((LifecycleObserverHolder) this.receiver).onBackPressed();
                return Unit.INSTANCE;
            case 12:
                // Focus invalidation pass in a fixed order. First it turns pending
                // focus-properties nodes into the target nodes they affect, then it settles
                // pending focus-event nodes, then it invalidates the collected targets, and
                // finally it notifies the owner. Each stage empties the set it reads before the
                // next stage begins.
                FocusInvalidationManager invalidationManager = (FocusInvalidationManager) this.receiver;
                ScatterSet scatterSet = invalidationManager.focusPropertiesNodes;
                Object[] objArr = scatterSet.elements;
                long[] jArr = scatterSet.metadata;
                // The scan covers metadata words 0 to length, so the last word of the array is
                // never read. An array shorter than two words makes length negative and skips the
                // scan entirely.
                int length = jArr.length - 2;
                // Target nodes found from each properties node are collected here and invalidated
                // in the third stage.
                ScatterSet scatterSet2 = invalidationManager.focusTargetNodes;
                // Each metadata word covers eight slots; a byte below 128 marks a filled slot.
                // Kind bit 1024 marks focus target nodes.
                if (length >= 0) {
                    int i2 = 0;
                    while (true) {
                        long j2 = jArr[i2];
                        // A word that matches the full mask in this test is skipped without
                        // visiting any of its slots.
                        if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Gives the number of slots to read in this word: 8 for every word
                            // before the last scanned one, and 7 for the last. For example, with
                            // length 3, word 2 gives ~(2-3)=0, which shifts to 0, so 8 slots; word
                            // 3 gives ~0=-1, which shifts to 1, so 7 slots.
                            int i3 = 8 - ((~(i2 - length)) >>> 31);
                            for (int i4 = 0; i4 < i3; i4++) {
                                if ((j2 & 255) < 128) {
                                    // The slot index is the word index times eight plus the
                                    // position within the word. For example, word 2 at position 5
                                    // reads element 21.
                                    FocusPropertiesKey focusPropertiesKey = (FocusPropertiesKey) objArr[(i2 << 3) + i4];
                                    ModifierNode propertiesNode = (ModifierNode) focusPropertiesKey;
                                    ModifierNode node = propertiesNode.head;
                                    // Detached properties nodes are skipped entirely, which also
                                    // keeps the children walk below, which throws on a detached
                                    // node, from being reached.
                                    if (node.isAttached) {
                                        // Walks the node's own delegation chain with an explicit
                                        // stack. A target node is collected, and a delegating node
                                        // carrying the kind bit is descended into through its
                                        // delegates.
                                        NodeVector nodeVector = null;
                                        while (node != null) {
                                            if (node instanceof FocusTargetNode) {
                                                scatterSet2.add((FocusTargetNode) node);
                                            } else if ((node.kindSet & 1024) != 0 && (node instanceof DelegatingNode)) {
                                                // Counts delegates carrying the kind bit. The first
                                                // match becomes the current node. On a second match,
                                                // the current node and every further match go onto a
                                                // stack created on first need, and the current node
                                                // is cleared.
                                                int i5 = 0;
                                                for (ModifierNode node2 = ((DelegatingNode) node).delegate; node2 != null; node2 = node2.child) {
                                                    if ((node2.kindSet & 1024) != 0) {
                                                        i5++;
                                                        if (i5 == 1) {
                                                            node = node2;
                                                        } else {
                                                            if (nodeVector == null) {
                                                                nodeVector = new NodeVector(new ModifierNode[16]);
                                                            }
                                                            if (node != null) {
                                                                nodeVector.add(node);
                                                                node = null;
                                                            }
                                                            nodeVector.add(node2);
                                                        }
                                                    }
                                                }
                                                // With exactly one match, the loop continues with
                                                // that delegate directly and skips the pop. With
                                                // zero or several matches, the next node is taken
                                                // from the stack.
                                                if (i5 == 1) {
                                                    continue;
                                                }
                                            }
                                            node = DelegatableNodeUtils.pop(nodeVector);
                                        }
                                        ModifierNode node1 = propertiesNode.head;
                                        if (!node1.isAttached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        // Then searches descendants depth first. The stack is
                                        // seeded with the head's child, or with its layout
                                        // children when it has no child.
                                        NodeVector nodeVector2 = new NodeVector(new ModifierNode[16]);
                                        ModifierNode node3 = node1.child;
                                        if (node3 == null) {
                                            DelegatableNodeUtils.addLayoutNodeChildren(nodeVector2, node1);
                                        } else {
                                            nodeVector2.add(node3);
                                        }
                                        while (nodeVector2.isNotEmpty()) {
                                            ModifierNode node4 = (ModifierNode) nodeVector2.removeAt(nodeVector2.size - 1);
                                            // A node whose aggregate child kinds lack the bit
                                            // pushes its layout children onto the stack instead of
                                            // being walked along its child chain.
                                            if ((node4.aggregateChildKindSet & 1024) == 0) {
                                                DelegatableNodeUtils.addLayoutNodeChildren(nodeVector2, node4);
                                            } else {
                                                // Walks the child chain to the first node with the
                                                // bit and collects targets from it and its delegates
                                                // exactly as above. It then breaks, so nodes further
                                                // down that chain are not visited from this node.
                                                while (node4 != null) {
                                                    if ((node4.kindSet & 1024) != 0) {
                                                        NodeVector nodeVector3 = null;
                                                        while (node4 != null) {
                                                            if (node4 instanceof FocusTargetNode) {
                                                                scatterSet2.add((FocusTargetNode) node4);
                                                            } else if ((node4.kindSet & 1024) != 0 && (node4 instanceof DelegatingNode)) {
                                                                int i6 = 0;
                                                                for (ModifierNode node5 = ((DelegatingNode) node4).delegate; node5 != null; node5 = node5.child) {
                                                                    if ((node5.kindSet & 1024) != 0) {
                                                                        i6++;
                                                                        if (i6 == 1) {
                                                                            node4 = node5;
                                                                        } else {
                                                                            if (nodeVector3 == null) {
                                                                                nodeVector3 = new NodeVector(new ModifierNode[16]);
                                                                            }
                                                                            if (node4 != null) {
                                                                                nodeVector3.add(node4);
                                                                                node4 = null;
                                                                            }
                                                                            nodeVector3.add(node5);
                                                                        }
                                                                    }
                                                                }
                                                                if (i6 == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            node4 = DelegatableNodeUtils.pop(nodeVector3);
                                                        }
                                                        break;
                                                    }
                                                    node4 = node4.child;
                                                }
                                            }
                                        }
                                    }
                                }
                                j2 >>= 8;
                            }
                            if (i3 != 8) {
                                break;
                            }
                        }
                        if (i2 == length) {
                            break;
                        }
                        i2++;
                    }
                }
                // Every properties node has now been handled, so the set is cleared before the
                // event stage.
                scatterSet.clear();
                ScatterSet scatterSet3 = invalidationManager.focusEventNodes;
                Object[] objArr2 = scatterSet3.elements;
                long[] jArr2 = scatterSet3.metadata;
                int length2 = jArr2.length - 2;
                // Collects targets that are pending invalidation and were found from an event
                // node. Those event nodes are left to the third stage instead of being notified
                // now.
                ScatterSet invalidatedTargets = invalidationManager.focusTargetsWithInvalidatedFocusEvents;
                if (length2 >= 0) {
                    int i7 = 0;
                    while (true) {
                        long j3 = jArr2[i7];
                        if ((((~j3) << 7) & j3 & (-9187201950435737472L)) != -9187201950435737472L) {
                            int i8 = 8 - ((~(i7 - length2)) >>> 31);
                            for (int i9 = 0; i9 < i8; i9++) {
                                if ((j3 & 255) < 128) {
                                    FocusEventNode focusEventNode = (FocusEventNode) objArr2[(i7 << 3) + i9];
                                    ModifierNode eventNode = (ModifierNode) focusEventNode;
                                    // Settles each event node's focus state. A detached node is
                                    // told Inactive at once, and an attached one first looks for
                                    // targets in its own chain and below.
                                    ModifierNode node6 = eventNode.head;
                                    boolean z2 = node6.isAttached;
                                    FocusStateImpl focusState = FocusStateImpl.Inactive;
                                    if (!z2) {
                                        focusEventNode.onFocusEvent(focusState);
                                    } else {
                                        FocusTargetNode focusTargetNode = null;
                                        NodeVector nodeVector4 = null;
                                        // z3 stays true while no target found is pending
                                        // invalidation, and z4 becomes true once a second target
                                        // is met; focusTargetNode keeps the last target seen.
                                        boolean z3 = true;
                                        boolean z4 = false;
                                        while (node6 != null) {
                                            if (node6 instanceof FocusTargetNode) {
                                                FocusTargetNode focusTargetNode2 = (FocusTargetNode) node6;
                                                if (focusTargetNode != null) {
                                                    z4 = true;
                                                }
                                                // A target pending invalidation defers this event
                                                // node. The target is recorded and no event is sent
                                                // now, because the third stage refreshes that
                                                // target's event nodes.
                                                if (scatterSet2.contains(focusTargetNode2)) {
                                                    invalidatedTargets.add(focusTargetNode2);
                                                    z3 = false;
                                                }
                                                focusTargetNode = focusTargetNode2;
                                            } else if ((node6.kindSet & 1024) != 0 && (node6 instanceof DelegatingNode)) {
                                                int i10 = 0;
                                                for (ModifierNode node7 = ((DelegatingNode) node6).delegate; node7 != null; node7 = node7.child) {
                                                    if ((node7.kindSet & 1024) != 0) {
                                                        i10++;
                                                        if (i10 == 1) {
                                                            node6 = node7;
                                                        } else {
                                                            if (nodeVector4 == null) {
                                                                nodeVector4 = new NodeVector(new ModifierNode[16]);
                                                            }
                                                            if (node6 != null) {
                                                                nodeVector4.add(node6);
                                                                node6 = null;
                                                            }
                                                            nodeVector4.add(node7);
                                                        }
                                                    }
                                                }
                                                if (i10 == 1) {
                                                    continue;
                                                }
                                            }
                                            node6 = DelegatableNodeUtils.pop(nodeVector4);
                                        }
                                        ModifierNode node8 = eventNode.head;
                                        if (!node8.isAttached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        NodeVector nodeVector5 = new NodeVector(new ModifierNode[16]);
                                        ModifierNode node9 = node8.child;
                                        if (node9 == null) {
                                            DelegatableNodeUtils.addLayoutNodeChildren(nodeVector5, node8);
                                        } else {
                                            nodeVector5.add(node9);
                                        }
                                        while (nodeVector5.isNotEmpty()) {
                                            ModifierNode node10 = (ModifierNode) nodeVector5.removeAt(nodeVector5.size - 1);
                                            if ((node10.aggregateChildKindSet & 1024) == 0) {
                                                DelegatableNodeUtils.addLayoutNodeChildren(nodeVector5, node10);
                                            } else {
                                                while (node10 != null) {
                                                    if ((node10.kindSet & 1024) != 0) {
                                                        NodeVector nodeVector6 = null;
                                                        while (node10 != null) {
                                                            if (node10 instanceof FocusTargetNode) {
                                                                FocusTargetNode focusTargetNode3 = (FocusTargetNode) node10;
                                                                if (focusTargetNode != null) {
                                                                    z4 = true;
                                                                }
                                                                if (scatterSet2.contains(focusTargetNode3)) {
                                                                    invalidatedTargets.add(focusTargetNode3);
                                                                    z3 = false;
                                                                }
                                                                focusTargetNode = focusTargetNode3;
                                                            } else if ((node10.kindSet & 1024) != 0 && (node10 instanceof DelegatingNode)) {
                                                                int i11 = 0;
                                                                for (ModifierNode node11 = ((DelegatingNode) node10).delegate; node11 != null; node11 = node11.child) {
                                                                    if ((node11.kindSet & 1024) != 0) {
                                                                        i11++;
                                                                        if (i11 == 1) {
                                                                            node10 = node11;
                                                                        } else {
                                                                            if (nodeVector6 == null) {
                                                                                nodeVector6 = new NodeVector(new ModifierNode[16]);
                                                                            }
                                                                            if (node10 != null) {
                                                                                nodeVector6.add(node10);
                                                                                node10 = null;
                                                                            }
                                                                            nodeVector6.add(node11);
                                                                        }
                                                                    }
                                                                }
                                                                if (i11 == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            node10 = DelegatableNodeUtils.pop(nodeVector6);
                                                        }
                                                        break;
                                                    }
                                                    node10 = node10.child;
                                                }
                                            }
                                        }
                                        // Only event nodes that were not deferred get an event
                                        // here. With several targets the combined state comes from
                                        // FocusTraversal, with one target it is that target's own
                                        // state, and with none the node is told Inactive.
                                        if (z3) {
                                            if (z4) {
                                                focusState = FocusTraversal.getFocusState(focusEventNode);
                                            } else if (focusTargetNode != null) {
                                                focusState = focusTargetNode.getFocusState();
                                            }
                                            focusEventNode.onFocusEvent(focusState);
                                        }
                                    }
                                }
                                j3 >>= 8;
                            }
                            if (i8 != 8) {
                                break;
                            }
                        }
                        if (i7 == length2) {
                            break;
                        }
                        i7++;
                    }
                }
                // Every event node has been handled or deferred, so the event set is cleared
                // before targets are invalidated.
                scatterSet3.clear();
                Object[] objArr3 = scatterSet2.elements;
                long[] jArr3 = scatterSet2.metadata;
                int length3 = jArr3.length - 2;
                if (length3 >= 0) {
                    int i12 = 0;
                    while (true) {
                        long j4 = jArr3[i12];
                        if ((((~j4) << 7) & j4 & (-9187201950435737472L)) != -9187201950435737472L) {
                            int i13 = 8 - ((~(i12 - length3)) >>> 31);
                            for (int i14 = 0; i14 < i13; i14++) {
                                if ((j4 & 255) < 128) {
                                    FocusTargetNode focusTargetNode4 = (FocusTargetNode) objArr3[(i12 << 3) + i14];
                                    // Only attached targets are invalidated. The state is read
                                    // before and after invalidateFocus, and event nodes are
                                    // refreshed when the state changed or when an event node was
                                    // deferred onto this target. For example, a target that stays
                                    // Inactive still refreshes if it is in invalidatedTargets.
                                    if (focusTargetNode4.isAttached) {
                                        FocusStateImpl previousState = focusTargetNode4.getFocusState();
                                        focusTargetNode4.invalidateFocus();
                                        if (previousState != focusTargetNode4.getFocusState() || invalidatedTargets.contains(focusTargetNode4)) {
                                            FocusTraversal.refreshFocusEventNodes(focusTargetNode4);
                                        }
                                    }
                                }
                                j4 >>= 8;
                            }
                            if (i13 != 8) {
                                break;
                            }
                        }
                        if (i12 == length3) {
                            break;
                        }
                        i12++;
                    }
                }
                // Clears both the collected targets and the deferred ones, then notifies the owner
                // through its callback.
                scatterSet2.clear();
                invalidatedTargets.clear();
                invalidationManager.invalidateOwnerFocusState.invoke();
                // Final check: if any of the three sets is not empty after the pass, it throws.
                // The sets are checked in the order properties, events, targets, and the first
                // non-empty one is named.
                if (scatterSet.isEmpty()) {
                    if (scatterSet3.isEmpty()) {
                        if (scatterSet2.isEmpty()) {
                            return Unit.INSTANCE;
                        }
                        AppHelpers.throwIllegalStateException("Unprocessed FocusTarget nodes");
                        throw null;
                    }
                    AppHelpers.throwIllegalStateException("Unprocessed FocusEvent nodes");
                    throw null;
                }
                AppHelpers.throwIllegalStateException("Unprocessed FocusProperties nodes");
                throw null;
            case 13:
                FocusOwnerImpl focusOwnerImpl = (FocusOwnerImpl) this.receiver;
                // The owner's clear-focus callback runs only when the root focus node is Inactive;
                // any other state leaves the owner untouched.
                if (focusOwnerImpl.rootFocusNode.getFocusState() == FocusStateImpl.Inactive) {
                    focusOwnerImpl.onClearFocusForOwner.invoke();
                }
                return Unit.INSTANCE;
            case 14:
                AssistantToolRunner assistantViewModel = (AssistantToolRunner) this.receiver;
                // Resets the tool runner: pending state and suggestions become empty lists and the
                // last query an empty string.
                assistantViewModel.pendingState = EmptyList.INSTANCE;
                assistantViewModel.lastQuery = "";
                assistantViewModel.suggestions = EmptyList.INSTANCE;
                return Unit.INSTANCE;
            case 15:
                ((ChatSetupViewModel) this.receiver).setMuted(true);
                return Unit.INSTANCE;
            case 16:
                ((ChatSetupViewModel) this.receiver).setMuted(false);
                return Unit.INSTANCE;
            case 17:
                ((ChatSetupViewModel) this.receiver).stopListening();
                return Unit.INSTANCE;
            case 18:
                ((ChatSetupViewModel) this.receiver).skipStage();
                return Unit.INSTANCE;
            case 19:
                // Advances the meet-your-bot flow by one stage. Nothing happens while a response
                // is in progress, and a null stage maps to -1, which falls through to the default
                // branch.
                ChatSetupViewModel chatSetupViewModel3 = (ChatSetupViewModel) this.receiver;
                MutableState mutableState = chatSetupViewModel3.uiState;
                ChatGptUiState chatGptUiState = (ChatGptUiState) mutableState.getValue();
                if (!chatGptUiState.isResponding) {
                    MeetYourBotStage meetYourBotStage = chatGptUiState.meetYourBotStage;
                    // The switch map turns the enum ordinal into a case number, so the cases below
                    // follow the map's numbering rather than the ordinals.
                    switch (meetYourBotStage == null ? -1 : MeetYourBotStageSwitchMap.$SwitchMap$app$chat$MeetYourBotStage[meetYourBotStage.ordinal()]) {
                        case 1:
                            chatSetupViewModel3.skipStage();
                            break;
                        case 2:
                            // Uses the confirmed setup when there is one and falls back to the
                            // persona in the UI state.
                            ChatGptPersona chatGptPersona = chatSetupViewModel3.currentSetup;
                            if (chatGptPersona == null) {
                                chatGptPersona = chatGptUiState.persona;
                            }
                            chatSetupViewModel3.draftSetup = chatGptPersona;
                            Object value;
                            // Compare-and-set loop: it rereads the state and retries until no
                            // other writer changed it in between, so the persona is written onto
                            // the latest state without losing concurrent updates.
                            do {
                                value = mutableState.getValue();
                            } while (!mutableState.compareAndSet(value, ChatGptUiState.copy$default((ChatGptUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, null, null, chatGptPersona, null, null, null, false, null, null, null, false, null, 16760831)));
                            // Setup is completed only after the chosen persona has been stored in
                            // the UI state.
                            ChatSetupViewModel.completeSetup(chatSetupViewModel3);
                            break;
                        case 3:
                            ChatGptUiState chatGptUiState2 = (ChatGptUiState) mutableState.getValue();
                            // Sets one persona field to an empty string, normalises the result and
                            // saves it. The current setup, draft and cooldown are then updated
                            // before the UI moves to the USER_AGE stage in the waiting phase.
                            ChatGptPersona chatGptPersona2 = ChatGptPersona.copy$default(chatGptUiState2.persona, null, null, null, "", 0, 23).normalized();
                            chatSetupViewModel3.savePersona(chatGptPersona2);
                            chatSetupViewModel3.currentSetup = chatGptPersona2;
                            chatSetupViewModel3.draftSetup = chatGptPersona2;
                            chatSetupViewModel3.cooldown = null;
                            Object value2;
                            do {
                                value2 = mutableState.getValue();
                            } while (!mutableState.compareAndSet(value2, ChatGptUiState.copy$default((ChatGptUiState) value2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, chatGptPersona2, MeetYourBotStage.USER_AGE, null, null, true, ResponsePhase.WAITING, null, null, false, null, 15941631)));
                            // The name tested here is an empty string, so the instruction sent is
                            // always the skipped-name one.
                            chatSetupViewModel3.sendInstruction(StringUtils.isBlank("") ? "The user skipped their name. Ask when they were born." : "The user's name is . Ask when they were born.", true);
                            break;
                        case 4:
                            // Cases 4 and 5 both finish setup directly.
                            ChatSetupViewModel.completeSetup(chatSetupViewModel3);
                            break;
                        case 5:
                            ChatSetupViewModel.completeSetup(chatSetupViewModel3);
                            break;
                        case 6:
                            chatSetupViewModel3.moveToStage(MeetYourBotStage.HANDOFF);
                            break;
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            case 20:
                ChatSetupViewModel chatSetupViewModel4 = (ChatSetupViewModel) this.receiver;
                MutableState mutableState5 = chatSetupViewModel4.uiState;
                ChatGptUiState chatGptUiState3 = (ChatGptUiState) mutableState5.getValue();
                // Retry runs only when retry is allowed, no response or tool call is pending, and
                // the account is READY; otherwise it is a no-op.
                if (chatGptUiState3.canRetry && !chatGptUiState3.isResponding && chatSetupViewModel4.pendingTool == null
                        && chatGptUiState3.accountState == ConnectionState.READY) {
                    ArrayList transcript = chatSetupViewModel4.transcript;
                    // Index of the last user message
                    ListIterator listIterator = transcript.listIterator(transcript.size());
                    int intValue;
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            intValue = -1;
                            break;
                        }
                        TranscriptItem transcriptItem = (TranscriptItem) listIterator.previous();
                        if (transcriptItem instanceof ChatMessage && ((ChatMessage) transcriptItem).getRole().equals("user")) {
                            // After previous() returns an item, nextIndex() is that item's index.
                            // For example, a user message at position 3 gives 3.
                            intValue = listIterator.nextIndex();
                            break;
                        }
                    }
                    // With no user message in the transcript there is nothing to retry, and the
                    // state is left as it was.
                    if (intValue >= 0) {
                        Integer num;
                        // During the meet-your-bot flow, a retry may resume from a tool result
                        // instead. num is set only when a successful tool result comes after the
                        // last user message.
                        if (chatGptUiState3.meetYourBotStage != null) {
                            Intrinsics.checkNotNullParameter(transcript, "input");
                            ListIterator listIterator2 = transcript.listIterator(transcript.size());
                            int intValue2;
                            while (true) {
                                if (!listIterator2.hasPrevious()) {
                                    intValue2 = -1;
                                    break;
                                }
                                TranscriptItem transcriptItem2 = (TranscriptItem) listIterator2.previous();
                                if (transcriptItem2 instanceof ChatMessage && ((ChatMessage) transcriptItem2).getRole().equals("user")) {
                                    intValue2 = listIterator2.nextIndex();
                                    break;
                                }
                            }
                            if (intValue2 >= 0) {
                                // Index of the last tool result that reported success
                                ListIterator listIterator3 = transcript.listIterator(transcript.size());
                                int okIndex;
                                while (true) {
                                    if (!listIterator3.hasPrevious()) {
                                        okIndex = -1;
                                        break;
                                    }
                                    TranscriptItem transcriptItem3 = (TranscriptItem) listIterator3.previous();
                                    if (!(transcriptItem3 instanceof ToolResultMessage)) {
                                        continue;
                                    }
                                    Object ok;
                                    try {
                                        // Output that is not valid JSON counts as failed, and
                                        // optBoolean gives false when ok is absent, so only an
                                        // explicit true matches.
                                        ok = new JSONObject(((ToolResultMessage) transcriptItem3).getOutput()).optBoolean("ok");
                                    } catch (Throwable th) {
                                        ok = AppUtils.toFailure(th);
                                    }
                                    if (ok instanceof Failure) {
                                        ok = Boolean.FALSE;
                                    }
                                    if ((Boolean) ok) {
                                        okIndex = listIterator3.nextIndex();
                                        break;
                                    }
                                }
                                // For example, a user message at 4 and an ok result at 6 give 6 >
                                // 4, so num becomes the index of the latest tool result of any
                                // outcome, which may be later than 6. With the ok result at 2
                                // instead, num stays null.
                                if (okIndex > intValue2) {
                                    ListIterator listIterator4 = transcript.listIterator(transcript.size());
                                    int i15 = -1;
                                    while (listIterator4.hasPrevious()) {
                                        if ((TranscriptItem) listIterator4.previous() instanceof ToolResultMessage) {
                                            i15 = listIterator4.nextIndex();
                                            break;
                                        }
                                    }
                                    num = i15;
                                } else {
                                    num = null;
                                }
                            } else {
                                num = null;
                            }
                        } else {
                            num = null;
                        }
                        if (num != null) {
                            // A found tool index replaces the user message index as the cut point.
                            intValue = num;
                        }
                        // Drops items after the cut point and keeps the cut item as the last one.
                        // For example, size 8 and cut 5 remove indices 7 and 6, leaving 6 items.
                        while (transcript.size() > intValue + 1) {
                            transcript.remove(CollectionsKt.getLastIndex(transcript));
                        }
                        Object value3;
                        // Updates the state with the same compare-and-set retry before the reply
                        // job is launched.
                        do {
                            value3 = mutableState5.getValue();
                        } while (!mutableState5.compareAndSet(value3, ChatGptUiState.copy$default((ChatGptUiState) value3, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, true, ResponsePhase.WAITING, null, null, false, null, 9699327)));
                        // num is passed on to the reply task; it is null when the cut point is the
                        // user message.
                        chatSetupViewModel4.replyJob = CoroutineBuilders.launch$default(LifecycleScopes.getViewModelScope(chatSetupViewModel4), null, null, ChatSetupViewModel.applyValueTask(chatSetupViewModel4, num), 3);
                    }
                }
                return Unit.INSTANCE;
            case 21:
                ChatSetupViewModel chatSetupViewModel5 = (ChatSetupViewModel) this.receiver;
                // Listening is stopped before the screen is dismissed.
                chatSetupViewModel5.stopListening();
                chatSetupViewModel5.dismiss();
                return Unit.INSTANCE;
            case 22:
                ChatSetupViewModel chatSetupViewModel6 = (ChatSetupViewModel) this.receiver;
                ChatHistoryUiState chatHistoryUiState = (ChatHistoryUiState) chatSetupViewModel6.historyState.getValue();
                // Loads the next history page only when no search query is active, no load is
                // running and more pages exist.
                if (StringUtils.isBlank(chatHistoryUiState.query) && !chatHistoryUiState.isLoading && chatHistoryUiState.canLoadMore) {
                    chatSetupViewModel6.loadHistory(false);
                }
                return Unit.INSTANCE;
            case 23:
                ChatSetupViewModel chatSetupViewModel7 = (ChatSetupViewModel) this.receiver;
                boolean aiEnabled = chatSetupViewModel7.settings.isChatGptEnabled();
                MutableState mutableState8 = chatSetupViewModel7.uiState;
                // With AI disabled, the state only gets an error message and no job starts. While
                // the account is CONNECTING, a tap does nothing at all.
                if (!aiEnabled) {
                    Object value4;
                    do {
                        value4 = mutableState8.getValue();
                    } while (!mutableState8.compareAndSet(value4, ChatGptUiState.copy$default((ChatGptUiState) value4, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, "Enable AI in Settings first", false, null, 14680063)));
                } else if (((ChatGptUiState) mutableState8.getValue()).accountState != ConnectionState.CONNECTING) {
                    // The reconnect and response jobs are cancelled first, so only one sign-in
                    // flow runs, held in replyJob.
                    Job job5 = chatSetupViewModel7.reconnectJob;
                    if (job5 != null) {
                        job5.cancel(null);
                    }
                    chatSetupViewModel7.reconnectJob = null;
                    Job job6 = chatSetupViewModel7.replyJob;
                    if (job6 != null) {
                        job6.cancel(null);
                    }
                    // The new sign-in job is stored in replyJob, so the next sign-in tap or any
                    // code that cancels replyJob stops it through the same field.
                    chatSetupViewModel7.replyJob = CoroutineBuilders.launch$default(LifecycleScopes.getViewModelScope(chatSetupViewModel7), null, null, ChatSetupViewModel.signInTask(chatSetupViewModel7), 3);
                }
                return Unit.INSTANCE;
            case 24:
                ((ChatSetupViewModel) this.receiver).toggleMicrophone();
                return Unit.INSTANCE;
            case 25:
                ((ChatSetupViewModel) this.receiver).stopPlayback();
                return Unit.INSTANCE;
            case 26:
                // Builds a content-capture wrapper for the view. It returns null below API 29 or
                // when the view has no session, and unlike most branches it returns this object
                // rather than Unit.
                View view = (View) this.receiver;
                ContentCaptureCompat contentCaptureCompat = null;
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    // On API 30 and up, the view is first marked for content capture with value 1.
                    ContentCaptureApi30.setImportantForContentCapture(view, 1);
                }
                if (sdkInt >= 29) {
                    ContentCaptureSession contentCaptureSessionApi29 = ContentCaptureSessionProvider.getContentCaptureSession(view);
                    if (contentCaptureSessionApi29 != null) {
                        contentCaptureCompat = new ContentCaptureCompat(contentCaptureSessionApi29, view);
                    }
                }
                return contentCaptureCompat;
            case 27:
                PointerHandler pointerHandler = (PointerHandler) this.receiver;
                // Clears focus only when the view itself or a descendant holds it.
                if (pointerHandler.isFocused() || pointerHandler.hasFocus()) {
                    pointerHandler.clearFocus();
                }
                return Unit.INSTANCE;
            case 28:
                // Returns the handler's view tree owners rather than Unit.
                return ((PointerHandler) this.receiver).getViewTreeOwners();
            default:
                // Any id outside 0 to 28 closes the database: it cancels the database scope, stops
                // multi-instance invalidation, then closes the connection pool.
                AppDatabase appDatabase = (AppDatabase) this.receiver;
                CoroutineScope coroutineScope = appDatabase.databaseScope();
                if (coroutineScope != null) {
                    CoroutineBuilders.cancel(coroutineScope, null);
                    InvalidationTracker invalidationTracker = appDatabase.getInvalidationManager().multiInstanceTracker;
                    // compareAndSet lets the stop happen once. A second close finds stopped
                    // already true and skips removing the observer, unregistering and unbinding.
                    if (invalidationTracker != null && invalidationTracker.stopped.compareAndSet(false, true)) {
                        invalidationTracker.observerRegistry.removeObserver(invalidationTracker.observer);
                        try {
                            InvalidationCallback2 invalidationCallback2 = invalidationTracker.service;
                            if (invalidationCallback2 != null) {
                                invalidationCallback2.unregisterCallback(invalidationTracker.callback, invalidationTracker.clientId);
                            }
                        } catch (RemoteException e) {
                            // A RemoteException from the service is only logged, so shutdown still
                            // goes on to unbind and close the pool.
                            Log.w("ROOM", "Cannot unregister multi-instance invalidation callback", e);
                        }
                        InvalidationServiceConnection serviceConnection = invalidationTracker.serviceConnection;
                        invalidationTracker.context.unbindService(serviceConnection);
                    }
                    ConnectionManager connectionManager = appDatabase.connectionManager();
                    if (connectionManager != null) {
                        connectionManager.pool.close();
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                    throw null;
                }
                // A missing scope throws UninitializedPropertyAccessException before anything is
                // cancelled or closed. A missing connection manager throws only after the scope is
                // cancelled and the tracker stopped.
                Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                throw null;
        }
    }
}
