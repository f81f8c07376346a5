/*
 * Composes one row of the paused-apps list for the item at the given index of $apps. It checks the
 * package against the set in the flow and computes how long a pending unpause request still has to
 * wait. It remembers a PackagePauseAction as the row's click handler. The row shows the app label,
 * tinted accent when paused and muted otherwise, plus an optional status caption built from the
 * remaining time or from PauseStore.stateForNow. Clicking writes to the store and updates the same
 * flow and counter this row reads, which triggers recomposition.
 */
package app.settings;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Set;

import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.Flow;
import runtime.MutableLongState;
import kotlin.Unit;
import text.TextStyle;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import layout.Arrangement;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import node.ComposeConstructor;
import node.ComposeSetter;
import node.LayoutNodeSetters;
import app.theme.AppTheme;
import app.chat.ui.FtwRootHelper;
import app.chat.ui.Texts;
import app.model.AppInfo;
import app.evvibex.ui.PauseState;
import app.evvibex.ui.PauseStore;
import app.evvibex.ui.Unlocked;
import app.evvibex.ui.Waiting;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lazy.ComposeScope;

public final class PausedAppRow extends Lambda implements Function4 {
    public final ArrayList $apps;
    public final PauseStore $store;
    public final Flow $pausedPackagesState$delegate;
    public final MutableLongState $refreshCounter$delegate;

    public PausedAppRow(ArrayList arrayList, PauseStore pauseStore, Flow state, MutableLongState counter) {
        super(4);
        this.$apps = arrayList;
        this.$store = pauseStore;
        this.$pausedPackagesState$delegate = state;
        this.$refreshCounter$delegate = counter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposeScope composeScope = (ComposeScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        // Each argument's change bits are filled in only when the caller left them empty: 4 means
        // changed and 2 unchanged for the scope, and 32 and 16 mean the same for the index.
        if ((flags & 6) == 0) {
            flags |= composer.changed(composeScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changedInt(index) ? 32 : 16;
        }
        // The body is skipped only when (flags & 147) == 146, which needs the unchanged bits 2 and
        // 16 among others, and the composer reports skipping.
        if ((flags & 147) != 146 || !composer.getSkipping()) {
            AppInfo appInfo = (AppInfo) this.$apps.get(index);
            composer.startReplaceGroup(1835124004);
            boolean paused = ((Set) this.$pausedPackagesState$delegate.getValue()).contains(appInfo.appPackage);
            PauseStore pauseStore = this.$store;
            String packageName = appInfo.appPackage;
            Long remaining = null;
            if (paused) {
                long currentTimeMillis = System.currentTimeMillis();
                String unpauseKey = PauseStore.unpauseAtKey(packageName);
                SharedPreferences sharedPreferences = pauseStore.prefs;
                long unpauseAt = sharedPreferences.getLong(unpauseKey, 0L);
                // A stored unpause time of zero or less, including the 0 default for a missing
                // key, means no request is pending.
                Long l = unpauseAt <= 0 ? null : unpauseAt;
                if (l != null) {
                    long requestedAt = l.longValue();
                    // an unpause request takes effect after the configured wait
                    long readyAt = (FtwRootHelper.clampInt(sharedPreferences.getInt("wait_minutes", 10), 1, 60) * 60000) + requestedAt;
                    // Example: a wait of 10 minutes and a request at T give readyAt T+600000; at
                    // T+240000 this leaves 360000 ms, and past readyAt the result is clamped to 0.
                    // The clamp keeps the int product at most 3600000, so it cannot overflow.
                    long left = readyAt - currentTimeMillis;
                    remaining = Long.valueOf(left >= 0 ? left : 0L);
                }
            }
            Long l2 = remaining;
            Modifier modifierB = androidx.compose.foundation.layout.c_2.b(ModifierCompanion.INSTANCE, 1.0f);

            composer.startReplaceGroup(-1224400529);
            // The click handler is rebuilt whenever paused, the store, the AppInfo or the
            // remaining time differs from the last composition, or when nothing has been
            // remembered yet. Otherwise the remembered instance is reused.
            boolean changed = composer.changedBoolean(paused) | composer.changedInstance(pauseStore) | composer.changedInstance(appInfo) | composer.changed(l2);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerEmpty.INSTANCE) {
                PackagePauseAction pauseAction = new PackagePauseAction(paused, this.$store, appInfo, l2, this.$pausedPackagesState$delegate, this.$refreshCounter$delegate);
                composer.updateRememberedValue(pauseAction);
                remembered = pauseAction;
            }
            Function0 clickAction = (Function0) remembered;
            composer.endGroup(false);
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.f(modifierB, false, null, clickAction, 7), 28, 12);
            RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangement.rowArrangement, Alignment.rowAlignment, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, rowModifier);
            ComposeConstructor constructor = LayoutNodeSetters.constructor;
            composer.startReusableNode();
            // A layout node is created only while inserting; on recomposition the existing node is
            // reused, and its measure policy, composition locals and modifier are passed to set
            // again.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composer, LayoutNodeSetters.setCompositionLocals, localMap);
            ComposeSetter keyHashSetter = LayoutNodeSetters.setCompositeKeyHash;
            // The composite key hash is written on insertion, or when the remembered value differs
            // from it.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                androidx.health.platform.client.proto.Y_2.v(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposeUpdater.set(composer, LayoutNodeSetters.setModifier, materialized);
            TextStyle labelStyle = AppTheme.typography(composer).body;
            long labelColor;
            // Each colour branch opens its own replace group with a distinct key, so switching
            // between paused and unpaused is tracked as a change of branch.
            if (paused) {
                composer.startReplaceGroup(1214035336);
                labelColor = AppTheme.colors(composer).accent;
            } else {
                composer.startReplaceGroup(1214036271);
                labelColor = AppTheme.colors(composer).muted;
            }
            composer.endGroup(false);
            Texts.StyledText(appInfo.appLabel, null, labelStyle, labelColor, 0.0f, null, 1, 0, null, composer, 1572864, 434);
            // read so the row recomposes when the counter changes
            MutableLongState redundant = this.$refreshCounter$delegate;
            redundant.getLongValue();
            String statusText;
            // Status priority: a pending unpause request shows its countdown, and an unpaused app
            // gets no caption. Otherwise stateForNow decides between a Waiting countdown, an
            // Unlocked remaining time and plain Paused.
            if (l2 != null) {
                statusText = "Unpauses in ".concat(app.chat.ui.CloseUtils.formatDuration(l2));
            } else if (!paused) {
                statusText = null;
            } else {
                PauseState state = PauseStore.stateForNow(pauseStore, packageName);
                if (state instanceof Waiting) {
                    statusText = "Opens in ".concat(app.chat.ui.CloseUtils.formatDuration(((Waiting) state).remainingMillis));
                } else if (state instanceof Unlocked) {
                    Unlocked unlocked = (Unlocked) state;
                    long now = System.currentTimeMillis();
                    // The time left is untilMillis minus a fresh clock reading, not the timestamp
                    // taken earlier for the unpause countdown.
                    statusText = "Open for ".concat(app.chat.ui.CloseUtils.formatDuration(unlocked.untilMillis - now));
                } else {
                    statusText = "Paused";
                }
            }
            composer.startReplaceGroup(1214066186);
            if (statusText != null) {
                TextStyle captionStyle = AppTheme.typography(composer).caption;
                long colorScheme;
                // Only the exact text Paused gets the accent colour; every countdown caption is
                // muted.
                if (statusText.equals("Paused")) {
                    composer.startReplaceGroup(1214074184);
                    colorScheme = AppTheme.colors(composer).accent;
                } else {
                    composer.startReplaceGroup(1214075119);
                    colorScheme = AppTheme.colors(composer).muted;
                }
                composer.endGroup(false);
                Texts.StyledText(statusText, null, captionStyle, colorScheme, 0.0f, null, 0, 0, null, composer, 0, 498);
            }
            // These three endGroup calls close, in order, the caption group, the node started by
            // startReusableNode and the row's replace group 1835124004.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(false);
            return Unit.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
