/*
 * Holds the AI sharing settings: static lists of supported app packages, the matching installed
 * apps and the shareable data files, plus the composable row that shows the AI toggle. The row
 * remembers two states, a dialog flag and a chosen Uri, and both are handed to the trailing
 * content lambda. When both are set, the row shows a picker dialog whose confirm handler is built
 * from them and whose dismiss handler clears them. The row then registers SettingsWrapper so it
 * can be redrawn on restart.
 */
package app.settings;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.health.platform.client.proto.ErrorMessages;

import app.chat.ui.AssistantHelpers;
import app.chat.ui.CloseUtils;
import app.chat.ui.FtwRootHelper;
import app.habits.AppActionHandler;
import app.markdown.ButtonLambda;
import app.model.AppSettings;

import collections.ArrayUtils;

import compose.runtime.ComposeKey;
import compose.runtime.ComposeUpdater;
import compose.runtime.Composer;
import compose.runtime.ComposerEmpty;
import compose.runtime.ComposerScope;
import compose.runtime.Flow;
import compose.runtime.internal.ComposableLambda;
import compose.runtime.internal.ComposableLambdas;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AiSettings {
    /** The AI apps a file can be shared to, by package; ChatGPT takes the file as a stream. */
    public static final List supportedApps = ArrayUtils.toList(new String[]{"com.openai.chatgpt"});

    /** The supported apps that are installed (AppInfo). */
    public static List<app.model.AppInfo> installedApps = new java.util.ArrayList<>();

    /**
     * Three shareable files, each path a list of segments, so Budget sits under finance as
     * budget.json while the other two are single names.
     */
    public static final List aiFiles = ArrayUtils.toList(new AiFile[]{new AiFile("Habits", FtwRootHelper.singletonList2("habit.json")), new AiFile("Budget", ArrayUtils.toList(new String[]{"finance", "budget.json"})), new AiFile("Deep Work", FtwRootHelper.singletonList2("deep-work.json"))});

    /**
     * Flags in changed follow the Compose per-parameter layout: bit 0 forces recomposition, and
     * each parameter owns three bits, enabled at bits 1 to 3 and onToggle at bits 4 to 6; prefs is
     * not tracked.
     */
    public static final void AiSettingsRow(boolean enabled, Function0 onToggle, AppSettings prefs, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        composer.startRestartGroup(1810558343);
        int dirty;
        // When the caller has not already said whether enabled changed, the composer is asked: 4
        // means changed and 2 means the same.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(enabled) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(onToggle) ? 32 : 16;
        }
        // Skips only when both tracked parameters are reported unchanged and bit 0 is clear; 19
        // masks bits 0, 1 and 4, and 18 is the value with both same-bits set.
        if ((dirty & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceableGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            ComposeKey empty = ComposerEmpty.EMPTY;
            ComposeKey neverEqualPolicy = ComposeKey.neverEqualPolicy;
            // Created once, on first composition, starting false; later compositions get the same
            // holder back.
            if (rememberedValue == empty) {
                rememberedValue = ComposeUpdater.createState(Boolean.FALSE, neverEqualPolicy);
                composer.updateRememberedValue(rememberedValue);
            }
            Flow showDialog = (Flow) rememberedValue;
            Object rememberKeyed = ErrorMessages.rememberKeyed(composer, false, 1849434622);
            if (rememberKeyed == empty) {
                // The selected Uri starts null, which keeps the dialog below hidden.
                rememberKeyed = ComposeUpdater.createState(null, neverEqualPolicy);
                composer.updateRememberedValue(rememberKeyed);
            }
            Flow selectedUri = (Flow) rememberKeyed;
            composer.endGroup(false);
            ComposableLambda composableLambda = ComposableLambdas.composableLambda(-524471531, new ButtonLambda(context, selectedUri, showDialog, 1), composer);
            // Shifting by three moves the enabled bits into the second parameter slot of ToggleRow
            // (mask 112) and the onToggle bits into its third slot (mask 896); 24582 fills the
            // bits for the literal title in slot 0 and the lambda in slot 4.
            int shifted = dirty << 3;
            CloseUtils.ToggleRow("AI", enabled, (functions.Action) onToggle, null, composableLambda, composer, (shifted & 112) | 24582 | (shifted & 896));
            // Both conditions must hold, so a null Uri keeps the dialog closed even while the flag
            // is true.
            if (((Boolean) showDialog.getValue()).booleanValue() && (Uri) selectedUri.getValue() != null) {
                composer.startReplaceableGroup(-1746271574);
                boolean contextChanged = composer.changed(context);
                Object rememberedValue2 = composer.rememberedValue();
                // The confirm handler is rebuilt when the context changes, so it does not keep an
                // old context.
                if (contextChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new AppActionHandler(context, showDialog, selectedUri, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function1 onConfirm = (Function1) rememberedValue2;
                Object rememberKeyed2 = ErrorMessages.rememberKeyed(composer, false, -1633490746);
                if (rememberKeyed2 == empty) {
                    // ResetAction in mode 0 lowers the dialog flag and clears the Uri, which
                    // closes the dialog on dismiss.
                    rememberKeyed2 = new ResetAction(showDialog, selectedUri, 0);
                    composer.updateRememberedValue(rememberKeyed2);
                }
                Function0 onDismiss = (Function0) rememberKeyed2;
                composer.endGroup(false);
                AssistantHelpers.showPickerDialog(48, composer, (g5.a_2) onDismiss, (g5.c_2) onConfirm);
            }
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        // Null when no restart was recorded; otherwise the block reruns this row with the same
        // arguments.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SettingsWrapper(enabled, onToggle, prefs, changed, 0);
        }
    }
}
