/*
 * Groups unrelated static helpers. Some search a layout node's modifier chain, some build two
 * settings sections for the UI, and others wrap regex matches, turn database table changes into a
 * flow, handle coroutine context elements, fetch a view model, convert a record bundle to protos
 * and format strings leniently. The main shared state is the "tasks" folder under the app's files
 * directory, which holds one "<date>.json" file per day. listTaskDates, loadTasksForDate,
 * saveTasksForDate and restoreTasksBackup all read or write that folder. parseTasksJson reads the
 * same task fields that saveTasksForDate writes, so a saved day can be loaded back field for
 * field.
 */
package app.chat.ui;

import app.chat.stream.HashUtil;
import app.backup2.BackupFormatException;
import app.habit.ItemComparator;
import app.habits.DispatchLambda2;
import app.habits.ListStepAction;
import app.main.AppDrawerViewModel;
import app.filter.SwitchLambda;
import app.layout.compose.BoxDefaults;
import app.layout.compose.BoxLayoutKt;
import app.layout.compose.MeasurePolicy;
import app.layout.compose.SpacerKt;
import app.model.AppSettings;
import app.settings.PanelContent;
import app.settings.SettingsScreenContent;
import app.settings.ToggleAction3;
import app.taskplanner.DateUtils;
import app.taskplanner.TaskItem;
import app.viewmodel.EmptyCreationExtras;
import app.viewmodel.InitializerViewModelFactory;
import app.usage.tracker.TaskRunner;
import app.settings2.ViewModelDefaults;
import app.settings2.ScopedViewModel;

import runtime.ComposeKey;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerScope;
import runtime.CompositionContext;
import runtime.Flow;
import runtime.RememberedScope;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import modifier.ModifierNode;

import androidx.compose.runtime.collection.MutableVector;

import semantics.NodeBinding;
import semantics.NodeOwner;

import contracts.ActivityResultContract;

import locals.AlphaModifierKt;

import composable.ComposableLambda;
import composable.ComposableLambdas;

import geometry.Defaults;

import origin.Label;
import request.RecordBundle;
import timerange.TimeRange;
import record.RecordMetric;

import collections.ArrayUtils;
import collections.CollectionSizeKt;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import collections.MergedFlows;

import comparisons.DateOrder;

import kotlin.Result.Failure;
import core.Pair;

import coroutines.ContextElement;
import coroutines.ContextKey;
import kotlin.coroutines.CoroutineContext;
import coroutines.CoroutineContexts;

import activity.ActivityLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import ranges.IntIterator;
import ranges.IntRange;

import text.LongParser;
import text.MatchResultWrapper;
import text.StringUtils;

import kotlinx.coroutines.channels.BufferOverflow;
import flows.FlowOps;
import flows.NotifyFlow;
import flows.StateFlowFactory;
import flows.FlowSource;

import merge.BufferedFlow;

import node.ComposeConstructor;
import node.ComposeSetter;
import node.DelegatingNode;
import node.FlaggedNode;
import node.LayoutNode;
import node.LayoutNodeGroup;
import node.LayoutNodeSetters;
import node.NodeStack;

import kotlinx.coroutines.CoroutineScope;

import tables.TableChangeFlow;

import db.AppDatabase;
import db.DbSession;
import db.TableNotifier;
import db.TableObserver;
import db.TableResolver;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.health.platform.client.proto.D_2;
import androidx.health.platform.client.proto.H0_2;
import androidx.health.platform.client.proto.Y_2;
import androidx.health.platform.client.proto.q_2;
import androidx.health.platform.client.proto.t0_2;
import androidx.lifecycle.l0_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only static members are declared, and the class is abstract, so callers use it as a holder of
 * functions rather than creating it.
 */
public abstract class TaskFilesKt {

    // Packs the raw bits of two floats into one long: first in the high half, second in the low half.
    public static final long packFloats(float first, float second) {
        int i = Defaults.DEFAULT;
        // The mask 4294967295L (all 32 low bits set) stops sign extension. For second = -1f the
        // raw bits form a negative int, and widening it unmasked would fill the top half with ones
        // and overwrite first. For first = 1f and second = 0f the result is just first's bits
        // shifted into the high 32 bits.
        return (Float.floatToRawIntBits(second) & 4294967295L) | (((long) Float.floatToRawIntBits(first)) << 32);
    }

    /**
     * Walks the layout node's modifier chain from its head, depth-first through delegates, and
     * looks at nodes whose kind bits include 8. It binds the first FlaggedNode found, by its inner
     * node, together with the layout node and its owner. It throws through checkNotNull if no such
     * node exists or the layout node has no owner.
     */
    public static final NodeBinding createLayoutChain(LayoutNode layoutNode, boolean mergeDescendants) {
        ModifierNode modifierNode = null;
        ModifierNode modifierNode2 = (ModifierNode) layoutNode.nodes.head;
        // The head's aggregate kind set covers the head and every node after it, so a missing bit
        // 8 means no match can exist. The search is then skipped and the later null check fails.
        if ((modifierNode2.aggregateChildKindSet & 8) != 0) {
            search:
            while (modifierNode2 != null) {
                // Only nodes that carry kind bit 8 themselves are expanded. Others are passed
                // over, but the outer walk still goes on to their child.
                if ((modifierNode2.kindSet & 8) != 0) {
                    MutableVector mutableVector = null;
                    ModifierNode modifierNode3 = modifierNode2;
                    while (modifierNode3 != null) {
                        // The labelled break leaves both loops at once, so the first FlaggedNode
                        // in chain order wins even if later ones exist.
                        if (modifierNode3 instanceof FlaggedNode) {
                            modifierNode = modifierNode3;
                            break search;
                        }
                        // Scans the delegate list and counts delegates that carry bit 8. The first
                        // one simply replaces the current node, which avoids allocating a stack
                        // for the usual single-delegate case. When a second appears, the replaced
                        // node and each further delegate go into a vector with room for 16.
                        if ((modifierNode3.kindSet & 8) != 0 && (modifierNode3 instanceof DelegatingNode)) {
                            int delegateCount = 0;
                            for (ModifierNode modifierNode4 = ((DelegatingNode) modifierNode3).delegate; modifierNode4 != null; modifierNode4 = modifierNode4.child) {
                                if ((modifierNode4.kindSet & 8) != 0) {
                                    delegateCount++;
                                    if (delegateCount == 1) {
                                        modifierNode3 = modifierNode4;
                                    } else {
                                        if (mutableVector == null) {
                                            mutableVector = new MutableVector(new ModifierNode[16]);
                                        }
                                        // Moves the first delegate out of the current slot into
                                        // the vector before the second is added, so neither is
                                        // lost. The slot is then cleared so later delegates are
                                        // only pushed.
                                        if (modifierNode3 != null) {
                                            mutableVector.add(modifierNode3);
                                            modifierNode3 = null;
                                        }
                                        mutableVector.add(modifierNode4);
                                    }
                                }
                            }
                            // With exactly one matching delegate the loop goes on with it
                            // directly. With zero or several it falls through to take the next
                            // pending node from the vector.
                            if (delegateCount == 1) {
                                continue;
                            }
                        }
                        // Supplies the next node still to inspect. The inner loop ends once this
                        // yields null.
                        modifierNode3 = NodeStack.pop(mutableVector);
                    }
                }
                // Stops the outer walk when no later node in the chain carries bit 8, so the rest
                // of the chain is not visited.
                if ((modifierNode2.aggregateChildKindSet & 8) == 0) {
                    break;
                }
                modifierNode2 = modifierNode2.child;
            }
        }
        Intrinsics.checkNotNull(modifierNode);
        ModifierNode modifierNode5 = modifierNode.node;
        NodeOwner owner = layoutNode.getOwner();
        Intrinsics.checkNotNull(owner);
        return new NodeBinding(modifierNode5, mergeDescendants, layoutNode, owner);
    }

    /**
     * Composable that draws a padded box holding a "System" caption, the SettingsSection and a
     * 64-unit spacer below it. It keeps a remembered expanded flag, which starts true, and passes
     * a remembered callback built over that flag as the section's toggle.
     */
    public static final void EvviBexSection(final AppSettings prefs, final AppDrawerViewModel viewModel, final Function0 onOpenEvviBex, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onOpenEvviBex, "onOpenEvviBex");
        composer.startRestartGroup(-1823632917);
        // Each parameter gets two dirty bits: 4 or 2 for prefs, 32 or 16 for viewModel, 256 or 128
        // for onOpenEvviBex, where the higher value means changed. The caller's own bits are ORed
        // in.
        int dirty = (composer.changed(prefs) ? 4 : 2) | changed | (composer.changed(viewModel) ? 32 : 16) | (composer.changed(onOpenEvviBex) ? 256 : 128);
        // Mask 147 checks bit 1 and the three "unchanged" bits. With nothing changed and changed =
        // 0, dirty = 2|16|128 = 146, so the body is skipped. If prefs changed, dirty = 4|16|128 =
        // 148, and 148 & 147 = 144, so the body runs.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Object obj = ComposerEmpty.EMPTY;
            // The EMPTY marker means this slot has never been filled. The state is created once on
            // first composition and read back on every later one.
            if (rememberedValue == obj) {
                rememberedValue = ComposeUpdater.mutableStateOf(Boolean.TRUE, ComposeKey.NEVER);
                composer.updateRememberedValue(rememberedValue);
            }
            Flow flow = (Flow) rememberedValue;
            composer.end(false);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier withRippleBounded = ChatUiKt.withRippleBounded(androidx.compose.foundation.layout.c_2.c, ChatUiKt.rememberCallbackState(composer));
            float f = 20;
            Modifier padded = androidx.compose.foundation.layout.b_2.f(withRippleBounded, f, 35, f, 28);
            MeasurePolicy box = BoxLayoutKt.box(BoxDefaults.DEFAULT, Alignment.TOP_START, composer, 0);
            int groupKey = composer.groupKey;
            CompositionContext compositionContext = composer.compositionContext();
            Modifier materialize = ModifierFactory.materialize(composer, padded);
            LayoutNodeGroup.Companion.getClass();
            ComposeConstructor composeConstructor = LayoutNodeSetters.CONSTRUCTOR;
            // Creates the layout node on first insertion and reuses the existing one on
            // recomposition. The setters below then apply the measure policy, context, key hash
            // and modifier to whichever node is current.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setValue(composer, LayoutNodeSetters.SET_MEASURE_POLICY, box);
            ComposeUpdater.setValue(composer, LayoutNodeSetters.SET_COMPOSITION_CONTEXT, compositionContext);
            ComposeSetter composeSetter = LayoutNodeSetters.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only on insertion or when the stored value differs
            // from the current group key, which avoids a redundant set on each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(groupKey))) {
                Y_2.v(groupKey, composer, groupKey, composeSetter);
            }
            ComposeUpdater.setValue(composer, LayoutNodeSetters.SET_MODIFIER, materialize);
            CloseUtils.Caption("System", composer, 6);
            boolean booleanValue = ((Boolean) flow.getValue()).booleanValue();
            composer.startReplaceableGroup(5004770);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == obj) {
                rememberedValue2 = new ToggleAction3(flow, 4);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            composer.end(false);
            // Shifting by 6 moves prefs' bits (4/2 to 256/128), viewModel's bits (32/16 to
            // 2048/1024) and onOpenEvviBex's bits (256/128 to 16384/8192) into SettingsSection's
            // slots. The constant 48 fills the onToggle slot, so that function does not re-check
            // the remembered callback. Expanded's slot stays 0, so it is compared there.
            int shifted = dirty << 6;
            SettingsSection(((shifted & 7168) | (shifted & 896)) | 48 | (57344 & shifted), composer, viewModel, function0, onOpenEvviBex, prefs, booleanValue);
            SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 64));
            composer.end(true);
        }
        // The restart block lets the runtime re-run this call alone, with the same arguments, when
        // its scope is invalidated.
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchLambda2(prefs, viewModel, onOpenEvviBex, changed, 10);
        }
    }

    /**
     * Settings content wrapped in a toggle row titled "System". It gathers a paused-app count, a
     * coroutine scope, a flow from a composition local, a storage-location label, an activity
     * launcher and two remembered labels read from prefs. All of these go to the content lambda.
     */
    public static final void SettingsSection(int changed, Composer composer, final AppDrawerViewModel viewModel, final Function0 onToggle, final Function0 onOpenEvviBex, final AppSettings prefs, final boolean expanded) {
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onOpenEvviBex, "onOpenEvviBex");
        composer.startRestartGroup(655101746);
        int dirty;
        // A slot is checked with composer.changed only when the caller left it zero. Callers that
        // already know a parameter's status, as EvviBexSection does for onToggle, prefs and
        // onOpenEvviBex, save those comparisons.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(onToggle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(prefs) ? 256 : 128;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(onOpenEvviBex) ? 16384 : 8192;
        }
        // Mask 8339 tests bit 1 and the "unchanged" bit of expanded, onToggle, prefs and
        // onOpenEvviBex. From EvviBexSection with nothing changed, dirty = 2|16|32|128|8192 =
        // 8370, and 8370 & 8339 = 8338, so the body is skipped.
        if ((dirty & 8339) == 8338 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceableGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Object obj = ComposerEmpty.EMPTY;
            if (rememberedValue == obj) {
                Intrinsics.checkNotNullParameter(context, "context");
                // Counts distinct package names stored under "packages". A missing key or a null
                // set gives 0. The count is remembered once, so later edits to the set show only
                // when this slot is created again.
                SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("paused_apps", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                Set<String> stringSet = sharedPreferences.getStringSet("packages", EmptySet.INSTANCE);
                if (stringSet == null) {
                    stringSet = EmptySet.INSTANCE;
                }
                rememberedValue = Integer.valueOf(CollectionUtils.toSet(stringSet).size());
                composer.updateRememberedValue(rememberedValue);
            }
            int intValue = ((Number) rememberedValue).intValue();
            composer.end(false);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == obj) {
                rememberedValue2 = new RememberedScope(ComposeUpdater.rememberCoroutineScope(composer));
                composer.updateRememberedValue(rememberedValue2);
            }
            final coroutines.Host coroutineScope = ((RememberedScope) rememberedValue2).scope;
            final Flow flow = (Flow) composer.consume(AlphaModifierKt.LOCAL_FLOW);
            composer.startReplaceableGroup(1849434622);
            Object rememberedValue3 = composer.rememberedValue();
            ComposeKey neverPolicy = ComposeKey.NEVER;
            if (rememberedValue3 == obj) {
                Intrinsics.checkNotNullParameter(context, "context");
                ArrayUtils.asList(new String[]{"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"});
                SharedPreferences sharedPreferences2 = context.getSharedPreferences("com.example.ftw", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                // Shows "Custom" when a non-blank directory URI is stored and "Internal"
                // otherwise, including when the key is absent and the default empty string is
                // used.
                rememberedValue3 = ComposeUpdater.mutableStateOf(StringUtils.isBlank(String.valueOf(sharedPreferences2.getString("MONEY_LOG_DIRECTORY_URI", ""))) ? "Internal" : "Custom", neverPolicy);
                composer.updateRememberedValue(rememberedValue3);
            }
            final Flow flow2 = (Flow) rememberedValue3;
            composer.end(false);
            ActivityResultContract contract = new ActivityResultContract(5);
            composer.startReplaceableGroup(-1633490746);
            boolean contextChanged = composer.changed(context);
            Object rememberedValue4 = composer.rememberedValue();
            // Unlike the other remembered values, this result callback is rebuilt whenever the
            // context changes, so it never holds an older context.
            if (contextChanged || rememberedValue4 == obj) {
                rememberedValue4 = new SwitchLambda(context, 11, flow2);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 function1 = (Function1) rememberedValue4;
            composer.end(false);
            // The launcher's result goes to the callback above, which was built over the context
            // and the storage-label state.
            final activity.Launcher rememberActivityLauncher = AssistantHelpers.rememberActivityLauncher(contract, function1, composer);
            composer.startReplaceableGroup(1849434622);
            Object rememberedValue5 = composer.rememberedValue();
            final SharedPreferences sharedPreferences3 = prefs.sharedPrefs;
            if (rememberedValue5 == obj) {
                // Picks one of two string resources from the hideAppsKey flag, which defaults to
                // false. The label is computed once and then kept in remembered state.
                rememberedValue5 = ComposeUpdater.mutableStateOf(context.getString(sharedPreferences3.getBoolean(prefs.hideAppsKey, false) ? 2131820912 : 2131820908), neverPolicy);
                composer.updateRememberedValue(rememberedValue5);
            }
            final Flow flow3 = (Flow) rememberedValue5;
            Object rememberWithKey = Y_2.j(composer, false, 1849434622);
            if (rememberWithKey == obj) {
                // Same choice for keepFolderKey, which defaults to true, so a missing key shows
                // the other resource than for hideAppsKey.
                rememberWithKey = ComposeUpdater.mutableStateOf(context.getString(sharedPreferences3.getBoolean(prefs.keepFolderKey, true) ? 2131820912 : 2131820908), neverPolicy);
                composer.updateRememberedValue(rememberWithKey);
            }
            final Flow flow4 = (Flow) rememberWithKey;
            composer.end(false);
            // Every piece of state gathered above is captured by the content lambda, which the
            // toggle row shows under its header.
            ComposableLambda composableLambda = ComposableLambdas.composableLambda(-952853312, new SettingsScreenContent(intValue, onOpenEvviBex, rememberActivityLauncher, context, coroutineScope, prefs, flow, flow2, flow3, flow4), composer);
            int shifted = dirty << 3;
            // Shifting by 3 moves expanded's bits (4/2 to 32/16) and onToggle's bits (32/16 to
            // 256/128) into the toggle row's slots. The constants 6 and 24576 fill the slots of
            // the literal title and the content lambda.
            CloseUtils.ToggleRow("System", expanded, (functions.Action) onToggle, null, composableLambda, composer, (shifted & 112) | 6 | 24576 | (shifted & 896));
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PanelContent(expanded, (g5.a_2) onToggle, prefs, viewModel, (g5.a_2) onOpenEvviBex, changed);
        }
    }

    /**
     * Returns null when no match starts at or after from. Matcher.find(int) first resets the
     * matcher and throws IndexOutOfBoundsException when from is negative or past the input's end.
     */
    public static final MatchResultWrapper findMatchFrom(Matcher matcher, int from, String input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new MatchResultWrapper(matcher, input);
    }

    /**
     * Turns changes to the named tables into a flow that the query flow maps with mapper. Names
     * are resolved to ids first. When the session has a notifier, its channel is merged with the
     * observer's changes for the same resolved names.
     */
    public static final query.Flow observeTables(AppDatabase db, String[] tables, Function1 mapper) {
        Intrinsics.checkNotNullParameter(db, "db");
        DbSession session = db.session();
        // Resolution works on a copy, so the caller's array is handed on only as a copy.
        String[] tableNames = Arrays.copyOf(tables, tables.length);
        Intrinsics.checkNotNullParameter(tableNames, "tables");
        TableResolver tableResolver = session.resolver;
        Pair resolve = tableResolver.resolve(tableNames);
        String[] resolvedNames = (String[]) resolve.first;
        int[] tableIds = (int[]) resolve.second;
        Intrinsics.checkNotNullParameter(resolvedNames, "resolvedTableNames");
        Intrinsics.checkNotNullParameter(tableIds, "tableIds");
        FlowSource flowSource = new TableChangeFlow(new TableObserver(tableResolver, tableIds, resolvedNames, null));
        TableNotifier tableNotifier = session.notifier;
        // Without a notifier the observer flow is used alone and not merged.
        NotifyFlow notifyFlow = tableNotifier != null ? new NotifyFlow(tableNotifier.channel, resolvedNames, 3) : null;
        if (notifyFlow != null) {
            FlowSource[] sources = {flowSource, notifyFlow};
            int concurrency = FlowOps.CONCURRENCY;
            flowSource = new BufferedFlow(new MergedFlows(0, sources), CoroutineContexts.EMPTY, -2, BufferOverflow.SUSPEND);
        }
        FlowSource buffer = StateFlowFactory.buffer(flowSource, -1);
        return new query.Flow(buffer, db, mapper);
    }

    /**
     * Returns the stems of "<stem>.json" files in the tasks folder whose stem matches
     * DATE_PATTERN, sorted in ascending date order. The folder is created if absent. When
     * listFiles returns null, which happens on an I/O error, the result is an empty list.
     */
    public static List listTaskDates(Context context) {
        List list;
        Intrinsics.checkNotNullParameter(context, "context");
        File file = new File(context.getFilesDir(), "tasks");
        if (!file.exists()) {
            file.mkdirs();
        }
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            ArrayList arrayList = new ArrayList();
            for (File file2 : listFiles) {
                String name = file2.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                String removeSuffix = StringUtils.removeSuffix(name, ".json");
                String name2 = file2.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                // removeSuffix leaves names without ".json" unchanged, so the suffix is checked
                // separately. Otherwise a file named exactly like a date, with no extension, would
                // pass the pattern. Names such as "notes.txt" fail both checks.
                if (!LongParser.endsWith(name2, ".json") || !DateUtils.DATE_PATTERN.matches(removeSuffix)) {
                    removeSuffix = null;
                }
                if (removeSuffix != null) {
                    arrayList.add(removeSuffix);
                }
            }
            list = CollectionUtils.sortedWith(arrayList, DateOrder.ASCENDING);
        } else {
            list = null;
        }
        return list == null ? EmptyList.INSTANCE : list;
    }

    /**
     * Returns the element itself only when its key equals the one asked for, and null otherwise.
     */
    public static ContextElement getElementIfKey(ContextElement element, ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Fetches a ScopedViewModel for the owner using the default factory and empty extras. The key
     * is a fixed prefix plus the class's simple name, so every call for the same owner asks for
     * the same key.
     */
    public static ScopedViewModel obtainViewModel(l0_2 owner) {
        InitializerViewModelFactory initializerViewModelFactory = ViewModelDefaults.FACTORY;
        EmptyCreationExtras emptyCreationExtras = EmptyCreationExtras.EMPTY;
        Intrinsics.checkNotNullParameter(initializerViewModelFactory, "factory");
        Intrinsics.checkNotNullParameter(emptyCreationExtras, "extras");
        TaskRunner taskRunner = new TaskRunner(owner, initializerViewModelFactory, emptyCreationExtras);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ScopedViewModel.class);
        String canonicalName = orCreateKotlinClass.getSimpleName();
        // A null simple name, which local and anonymous classes have, cannot form a key and ends
        // in IllegalArgumentException.
        if (canonicalName != null) {
            return (ScopedViewModel) taskRunner.get(orCreateKotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Same depth-first walk as createLayoutChain, but it accepts a FlaggedNode only when isValid()
     * is true. It returns null instead of throwing when none qualifies.
     */
    public static final FlaggedNode findNodeWithFlag(LayoutNode layoutNode) {
        ModifierNode modifierNode = null;
        ModifierNode modifierNode3 = (ModifierNode) layoutNode.nodes.head;
        if ((modifierNode3.aggregateChildKindSet & 8) != 0) {
            search:
            while (modifierNode3 != null) {
                if ((modifierNode3.kindSet & 8) != 0) {
                    MutableVector mutableVector = null;
                    ModifierNode modifierNode4 = modifierNode3;
                    while (modifierNode4 != null) {
                        // An invalid FlaggedNode is neither returned nor expanded through its
                        // delegates, because of the else-if. The walk takes the next pending node
                        // instead.
                        if (modifierNode4 instanceof FlaggedNode) {
                            if (((FlaggedNode) modifierNode4).isValid()) {
                                modifierNode = modifierNode4;
                                break search;
                            }
                        } else if ((modifierNode4.kindSet & 8) != 0 && (modifierNode4 instanceof DelegatingNode)) {
                            int delegateCount = 0;
                            for (ModifierNode modifierNode5 = ((DelegatingNode) modifierNode4).delegate; modifierNode5 != null; modifierNode5 = modifierNode5.child) {
                                if ((modifierNode5.kindSet & 8) != 0) {
                                    delegateCount++;
                                    if (delegateCount == 1) {
                                        modifierNode4 = modifierNode5;
                                    } else {
                                        if (mutableVector == null) {
                                            mutableVector = new MutableVector(new ModifierNode[16]);
                                        }
                                        if (modifierNode4 != null) {
                                            mutableVector.add(modifierNode4);
                                            modifierNode4 = null;
                                        }
                                        mutableVector.add(modifierNode5);
                                    }
                                }
                            }
                            if (delegateCount == 1) {
                                continue;
                            }
                        }
                        modifierNode4 = NodeStack.pop(mutableVector);
                    }
                }
                if ((modifierNode3.aggregateChildKindSet & 8) == 0) {
                    break;
                }
                modifierNode3 = modifierNode3.child;
            }
        }
        return (FlaggedNode) modifierNode;
    }

    /**
     * Rebuilds per-day task files from a backup object. A "version" above 1 throws, while an
     * absent version reads as 0 and is accepted. An absent "days" array restores nothing. Each
     * entry needs a non-blank "date" and "payload", and the payload text is written as
     * "<date>.json" exactly as given.
     */
    public static void restoreTasksBackup(Context context, String json) throws BackupFormatException, JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        // Malformed JSON makes this constructor throw JSONException before any file is touched.
        JSONObject jSONObject = new JSONObject(json);
        if (jSONObject.optInt("version", 0) > 1) {
            throw new BackupFormatException("This backup's tasks were written by a newer version of FTW.", 0);
        }
        JSONArray optJSONArray = jSONObject.optJSONArray("days");
        if (optJSONArray == null) {
            return;
        }
        File tasksDir = new File(context.getFilesDir(), "tasks");
        if (!tasksDir.exists()) {
            tasksDir.mkdirs();
        }
        int length = optJSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject optJSONObject = optJSONArray.optJSONObject(i);
            if (optJSONObject != null) {
                String optString = optJSONObject.optString("date");
                if (StringUtils.isBlank(optString)) {
                    optString = null;
                }
                if (optString != null) {
                    String optString2 = optJSONObject.optString("payload");
                    if (StringUtils.isBlank(optString2)) {
                        optString2 = null;
                    }
                    // Failures are caught per entry, so one unwritable day does not stop the rest
                    // of the restore.
                    if (optString2 != null) {
                        try {
                            File file = new File(context.getFilesDir(), "tasks");
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            File target = new File(file, optString.concat(".json"));
                            // Resolves the target before writing. A date like "../x" would point
                            // outside the tasks folder, so that entry is skipped. listTaskDates
                            // reports a restored file only when its date also matches
                            // DATE_PATTERN.
                            if (isInsideDir(file, target)) {
                                ChatRole.writeText(target, optString2);
                            }
                        } catch (Throwable e) {
                            AppUtils.toFailure(e);
                        }
                    }
                }
            }
        }
    }

    /**
     * Removing an element by its own key leaves the empty context. Any other key leaves the
     * element unchanged.
     */
    public static CoroutineContext minusKeyOf(ContextElement element, ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? CoroutineContexts.EMPTY : element;
    }

    /**
     * Parses a day's JSON into task items. Malformed input or a missing "tasks" array gives an
     * empty list. Entries that are not objects, or that have a blank "id" or "text", are dropped.
     * The survivors are sorted with the item comparator.
     */
    public static List parseTasksJson(String json) {
        Object parsed;
        try {
            parsed = new JSONObject(json).optJSONArray("tasks");
        } catch (Throwable e) {
            parsed = AppUtils.toFailure(e);
        }
        if (parsed instanceof Failure) {
            parsed = null;
        }
        JSONArray jSONArray = (JSONArray) parsed;
        if (jSONArray == null) {
            return EmptyList.INSTANCE;
        }
        // Visits indexes 0 through length-1 of the array.
        IntRange range = FtwRootHelper.rangeUntil(0, jSONArray.length());
        ArrayList arrayList = new ArrayList();
        IntIterator it = range.iterator();
        while (it.hasNext) {
            JSONObject optJSONObject = jSONArray.optJSONObject(it.nextInt());
            TaskItem taskItem = null;
            if (optJSONObject != null) {
                String optString = optJSONObject.optString("id");
                Intrinsics.checkNotNull(optString);
                if (StringUtils.isBlank(optString)) {
                    optString = null;
                }
                if (optString != null) {
                    String optString2 = optJSONObject.optString("text");
                    Intrinsics.checkNotNull(optString2);
                    if (StringUtils.isBlank(optString2)) {
                        optString2 = null;
                    }
                    if (optString2 != null) {
                        // Text longer than 200 characters is cut to 200. Missing fields default as
                        // follows: done is false, createdAt is the current time and order is 0.
                        String truncate = StringUtils.truncate(optString2, 200);
                        boolean optBoolean = optJSONObject.optBoolean("done", false);
                        long optLong = optJSONObject.optLong("createdAt", System.currentTimeMillis());
                        long optLong2 = optJSONObject.optLong("completedAt");
                        // completedAt is kept only when it is a positive number and not JSON null.
                        // A 0 or a missing value both become null.
                        Long valueOf = optLong2 > 0 && !optJSONObject.isNull("completedAt") ? Long.valueOf(optLong2) : null;
                        int optInt = optJSONObject.optInt("order", 0);
                        String optString3 = optJSONObject.optString("rolledFrom");
                        Intrinsics.checkNotNull(optString3);
                        // The isNull check is needed because org.json's optString returns the text
                        // "null" for a JSON null, which is not blank. saveTasksForDate writes JSON
                        // null for unset rolledFrom and rolledTo.
                        if (StringUtils.isBlank(optString3) || optJSONObject.isNull("rolledFrom")) {
                            optString3 = null;
                        }
                        String optString4 = optJSONObject.optString("rolledTo");
                        Intrinsics.checkNotNull(optString4);
                        if (StringUtils.isBlank(optString4) || optJSONObject.isNull("rolledTo")) {
                            optString4 = null;
                        }
                        taskItem = new TaskItem(optString, truncate, optBoolean, optLong, valueOf, optInt, optString3, optString4);
                    }
                }
            }
            if (taskItem != null) {
                arrayList.add(taskItem);
            }
        }
        return CollectionUtils.sortedWith(arrayList, new ItemComparator(8));
    }

    /**
     * An empty context returns the element alone. Otherwise the context is folded with this
     * element as the starting accumulator.
     */
    public static CoroutineContext plusContext(ContextElement element, CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (context == CoroutineContexts.EMPTY) {
            return element;
        }
        return (CoroutineContext) context.fold(element, new ListStepAction(8));
    }

    /**
     * Loads the tasks stored for one date. A missing file, a read failure or blank content all
     * give an empty list, and only non-blank text reaches parseTasksJson. The tasks folder is
     * created if absent.
     */
    public static List loadTasksForDate(Context context, String date) {
        Object failure;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(date, "date");
        File file = new File(context.getFilesDir(), "tasks");
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(file, date.concat(".json"));
        if (!file2.exists()) {
            return EmptyList.INSTANCE;
        }
        try {
            failure = ChatRole.readText(file2);
        } catch (Throwable e) {
            failure = AppUtils.toFailure(e);
        }
        if (failure instanceof Failure) {
            failure = null;
        }
        String content = (String) failure;
        if (content == null) {
            return EmptyList.INSTANCE;
        }
        if (StringUtils.isBlank(content)) {
            content = null;
        }
        if (content == null) {
            return EmptyList.INSTANCE;
        }
        return parseTasksJson(content);
    }

    /**
     * Builds the request proto from a record bundle. It sets a time interval from the range's
     * start and end in epoch milliseconds, one label entry per label name, and one entry per
     * record with its time, hashed key and, when present, its description.
     */
    public static final androidx.health.platform.client.proto.r0_2 toProto(RecordBundle recordBundle) {
        Intrinsics.checkNotNullParameter(recordBundle, "<this>");
        D_2 newBuilder = androidx.health.platform.client.proto.r0_2.s();
        TimeRange timeRange = recordBundle.range;
        D_2 newBuilder2 = H0_2.r();
        long epochMilli = timeRange.start.toEpochMilli();
        newBuilder2.c();
        H0_2.p((H0_2) newBuilder2.j, epochMilli);
        long epochMilli2 = timeRange.end.toEpochMilli();
        newBuilder2.c();
        H0_2.q((H0_2) newBuilder2.j, epochMilli2);
        H0_2 timeInterval = (H0_2) newBuilder2.a();
        newBuilder.c();
        androidx.health.platform.client.proto.r0_2.p((androidx.health.platform.client.proto.r0_2) newBuilder.j, timeInterval);
        Iterable iterable = recordBundle.labels;
        // Presizes the list to the collection's size when it is known, or to 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionSizeKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Label label = (Label) it.next();
            D_2 newBuilder3 = q_2.r();
            String name = label.name;
            newBuilder3.c();
            q_2.p((q_2) newBuilder3.j, name);
            arrayList.add((q_2) newBuilder3.a());
        }
        newBuilder.c();
        androidx.health.platform.client.proto.r0_2.r((androidx.health.platform.client.proto.r0_2) newBuilder.j, arrayList);
        Iterable iterable2 = recordBundle.records;
        ArrayList arrayList2 = new ArrayList(CollectionSizeKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            RecordMetric recordMetric = (RecordMetric) it2.next();
            Intrinsics.checkNotNullParameter(recordMetric, "<this>");
            D_2 newBuilder4 = t0_2.s();
            newBuilder4.c();
            t0_2.r((t0_2) newBuilder4.j, recordMetric.timeMillis);
            // The record's key is stored only in hashed form, never as its raw value.
            String hash = HashUtil.hash(recordMetric.key);
            newBuilder4.c();
            t0_2.p((t0_2) newBuilder4.j, hash);
            String description = recordMetric.description;
            // Records with no description leave that proto field unset rather than setting it to
            // an empty value.
            if (description != null) {
                newBuilder4.c();
                t0_2.q((t0_2) newBuilder4.j, description);
            }
            arrayList2.add((t0_2) newBuilder4.a());
        }
        newBuilder.c();
        androidx.health.platform.client.proto.r0_2.q((androidx.health.platform.client.proto.r0_2) newBuilder.j, arrayList2);
        return (androidx.health.platform.client.proto.r0_2) newBuilder.a();
    }

    /**
     * Writes one day's tasks as pretty-printed JSON with an indent of 2, to "<date>.json" in the
     * tasks folder. The top level holds "version" 1, "date", "updatedAt" and the tasks, sorted
     * with the item comparator. Version 1 is accepted by restoreTasksBackup, which rejects
     * anything above 1.
     */
    public static void saveTasksForDate(Context context, String date, ArrayList tasks) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(date, "date");
            JSONObject put = new JSONObject().put("version", 1).put("date", date).put("updatedAt", System.currentTimeMillis());
            JSONArray jSONArray = new JSONArray();
            Iterator it = CollectionUtils.sortedWith(tasks, new ItemComparator(9)).iterator();
            while (it.hasNext()) {
                TaskItem taskItem = (TaskItem) it.next();
                JSONObject put2 = new JSONObject().put("id", taskItem.id).put("text", taskItem.text).put("done", taskItem.done).put("createdAt", taskItem.createdAt);
                // Null optional fields are written as JSON null rather than left out, which
                // parseTasksJson reads back as null through its isNull checks.
                Object completedAt = taskItem.completedAt;
                if (completedAt == null) {
                    completedAt = JSONObject.NULL;
                }
                JSONObject put3 = put2.put("completedAt", completedAt).put("order", taskItem.order);
                Object rolledFrom = taskItem.rolledFrom;
                if (rolledFrom == null) {
                    rolledFrom = JSONObject.NULL;
                }
                JSONObject put4 = put3.put("rolledFrom", rolledFrom);
                Object rolledTo = taskItem.rolledTo;
                if (rolledTo == null) {
                    rolledTo = JSONObject.NULL;
                }
                JSONObject put5 = put4.put("rolledTo", rolledTo);
                Intrinsics.checkNotNullExpressionValue(put5, "put(...)");
                jSONArray.put(put5);
            }
            JSONObject put6 = put.put("tasks", jSONArray);
            try {
                File file = new File(context.getFilesDir(), "tasks");
                if (!file.exists()) {
                    file.mkdirs();
                }
                File file2 = new File(file, date.concat(".json"));
                String serialized = put6.toString(2);
                Intrinsics.checkNotNullExpressionValue(serialized, "toString(...)");
                // File errors are caught here and dropped, so a failed save leaves no trace for
                // the caller.
                ChatRole.writeText(file2, serialized);
            } catch (Throwable e) {
                AppUtils.toFailure(e);
            }
        } catch (Throwable undeclared) {
            // Anything escaping the outer block, such as the checked JSONException that put may
            // declare, is rethrown as is without being declared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Replaces each "%s" in turn with the next argument's lenient text. Unused placeholders stay
     * as literal "%s", and surplus arguments are appended in brackets. For example, ("%s + %s", 1)
     * gives "1 + %s", and ("x=%s", 1, 2, 3) gives "x=1 [2, 3]".
     */
    public static String formatLenient(String template, Object... args) {
        int argCount;
        // Reserves the template's length plus 16 characters per argument, as a size guess only.
        StringBuilder sb = new StringBuilder(template.length() + (args.length * 16));
        int start = 0;
        int argIndex = 0;
        while (true) {
            argCount = args.length;
            if (argIndex >= argCount) {
                break;
            }
            int indexOf = template.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            sb.append((CharSequence) template, start, indexOf);
            sb.append(lenientToString(args[argIndex]));
            // Skips the two characters of "%s", so the next search and copy start right after the
            // placeholder.
            start = indexOf + 2;
            argIndex++;
        }
        sb.append((CharSequence) template, start, template.length());
        if (argIndex < argCount) {
            // The first surplus argument is preceded by " [" and each later one by ", ".
            String separator = " [";
            while (argIndex < args.length) {
                sb.append(separator);
                sb.append(lenientToString(args[argIndex]));
                argIndex++;
                separator = ", ";
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Never lets toString fail the caller. A null gives "null". A throwing toString is logged as a
     * warning and replaced by "<Class@hexIdentityHash threw ExceptionClass>".
     */
    public static String lenientToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String name = obj.getClass().getName();
            // The identity hash is used because the object's own hashCode could also throw.
            String hexString = Integer.toHexString(System.identityHashCode(obj));
            StringBuilder sb = new StringBuilder(name.length() + 1 + String.valueOf(hexString).length());
            sb.append(name);
            sb.append('@');
            sb.append(hexString);
            String objectId = sb.toString();
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectId), (Throwable) e);
            String exceptionName = e.getClass().getName();
            StringBuilder sb3 = new StringBuilder(exceptionName.length() + objectId.length() + 8 + 1);
            sb3.append("<");
            sb3.append(objectId);
            sb3.append(" threw ");
            sb3.append(exceptionName);
            sb3.append(">");
            return sb3.toString();
        }
    }

    // Tells whether the file resolves to a location below the given directory.
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        // The trailing separator keeps siblings with a shared prefix out. For a folder
        // ".../tasks", the path ".../tasks2/a" does not start with ".../tasks/". getCanonicalPath
        // resolves ".." and may throw IOException.
        return file.getCanonicalPath().startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler asks for no throws
        // clause. The return type lets callers write "throw sneakyThrow(e)" even though the method
        // always throws.
        throw (T) thrown;
    }
}
