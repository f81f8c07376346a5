package app.settings.macro;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat.ui.CloseUtils;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;
import app.settings.SettingsRowWrapper;
import app.settings.SettingsScreen;
import app.settings.StatusCard;
import app.settings.StatusCardsContent;

import com.quatedor.ftw.R;

import compose.runtime.ComposeUpdater;
import compose.runtime.ComposerEmpty;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The home screen section of the personalization settings (AppUtils.PersonalizationSettingsScreen),
 * restarted through SettingsRowWrapper's mode 2: a collapsible card holding SettingsScreen's mode 0
 * rows (apps on home, home widget, date and time, alignment, screen time on API 29 and up, auto
 * show keyboard) over the section's remembered states, then the glance bar's status cards.
 */
public final class AliasMacro {
    private AliasMacro() {
    }

    public static void SettingsSection(boolean expanded, Function0 onToggle, AppSettings prefs, AppDrawerViewModel viewModel, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1316461540);
        int dirty = changed;
        // changed carries two bits per parameter: bits 1–2 for expanded, bits 4–5 for onToggle.
        // When the caller left them unset, they are worked out here (4 or 32 changed, 2 or 16
        // same).
        if ((changed & 6) == 0) {
            dirty |= composer.changed(expanded) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 32 : 16;
        }
        // 19 masks the force bit and both "same" bits, so 18 means both are unchanged and nothing
        // forces recomposition. prefs and viewModel are not compared, so skipping rests on these
        // two.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceableGroup(1849434622);
            Object remembered = composer.rememberedValue();
            // The twelve states are built only when this group has no remembered value yet. Later
            // changes to the stored settings do not rebuild them.
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = homeStates(prefs, context);
                composer.updateRememberedValue(remembered);
            }
            M.b0_2[] s = (M.b0_2[]) remembered;
            composer.endGroup(false);
            Function2 rows = (rowComposer, rowFlags) -> {
                homeRows(prefs, viewModel, context, s, (runtime.Composer) rowComposer);
                return Unit.INSTANCE;
            };
            functions.Action toggle = onToggle::invoke;
            // (dirty << 3) & 112 moves expanded's bits from the first parameter slot to
            // ToggleRow's second one, where expanded sits after the title.
            CloseUtils.ToggleRow("Home", expanded, toggle, null, U.f.b(-1853627318, rows, composer), composer, ((dirty << 3) & 112) | 24582);
        }
        M.r0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes the caller's original changed flags to SettingsRowWrapper mode 2,
            // not dirty.
            scope.block = new SettingsRowWrapper(expanded, onToggle, prefs, viewModel, changed, 2);
        }
    }

    private static void homeRows(AppSettings prefs, AppDrawerViewModel viewModel, Context context, M.b0_2[] s, runtime.Composer c) {
        SharedPreferences stored = prefs.prefs;
        // SettingsScreen takes the states by position in the order homeStates builds them, so the
        // two orders must stay in step.
        new SettingsScreen(prefs, viewModel, context, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11]).invoke(c, 0);
        // The glance bar's status cards (StatusCardsContent): in the home's order, each shown or not, reordered by a drag.
        c.startReplaceableGroup(-1143844310);
        Object remembered = c.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            W.s_2 cards = new W.s_2();
            // Entries are trimmed and upper-cased with Locale.ROOT, so the device locale cannot
            // change the enum name. A name that matches no StatusCard makes valueOf throw.
            for (String key : prefs.prefs.getString(prefs.keyGlanceItemOrder, "battery,spend,alarm,steps").split(",")) {
                cards.add(StatusCard.valueOf(key.trim().toUpperCase(Locale.ROOT)));
            }
            // Slots: 0 the cards, 1 the coroutine scope, 2 an index state starting at -1, 3–6 the
            // four show flags (steps off by default), 7 and 8 float states starting at 0.
            // StatusCardsContent reads them by these indexes.
            remembered = new Object[]{cards, r5.x_2.of(standin.compose.ComposerImpl.current().rememberCoroutineScope()), M.d_2.mutableIntStateOf(-1),
                    M.d_2.M(stored.getBoolean(prefs.keyGlanceShowBattery, true), M.V_2.n), M.d_2.M(stored.getBoolean(prefs.keyGlanceShowSpend, true), M.V_2.n),
                    M.d_2.M(stored.getBoolean(prefs.keyGlanceShowAlarm, true), M.V_2.n), M.d_2.M(stored.getBoolean(prefs.keyGlanceShowSteps, false), M.V_2.n),
                    M.d_2.mutableFloatStateOf(0f), M.d_2.mutableFloatStateOf(0f)};
            c.updateRememberedValue(remembered);
        }
        c.endGroup(false);
        Object[] k = (Object[]) remembered;
        new StatusCardsContent((W.s_2) k[0], prefs, context, (x5.e_2) k[1], (M.f0_2) k[2], (M.b0_2) k[3], (M.b0_2) k[4], (M.b0_2) k[5], (M.b0_2) k[6],
                (M.e0_2) k[7], (M.e0_2) k[8]).invoke(c, 0);
    }

    /** The section's states: every choice list closed, each value as stored. */
    private static M.b0_2[] homeStates(AppSettings prefs, Context context) {
        int layout = prefs.getLayoutMode();
        // Layout 0 is full, 1 compact and 3 minimal; any other value, 2 included, shows as off.
        String widget = context.getString(layout == 0 ? R.string.widget_full : layout == 1 ? R.string.widget_compact : layout == 3 ? R.string.widget_minimal : R.string.off);
        int mode = prefs.getMode();
        // Mode 1 is on and 0 is off; any other value shows as date only.
        String dateTime = context.getString(mode == 1 ? R.string.on : mode == 0 ? R.string.off : R.string.date_only);
        int gravity = prefs.getChoice();
        // Any gravity other than START or END shows as centre.
        String alignment = context.getString(gravity == Gravity.START ? R.string.left : gravity == Gravity.END ? R.string.right : R.string.center);
        String bottomSearch = context.getString(prefs.preferences.getBoolean(prefs.toggleKey, true) ? R.string.drawer_toggle_on : R.string.drawer_toggle_off);
        // In SettingsScreen's order: the apps, date and alignment lists closed, the apps count,
        // the widget list closed, the widget, date, alignment and bottom search labels, the screen
        // time list closed, screen time on, the keyboard label.
        Object[] values = {false, false, false, prefs.prefs.getInt(prefs.keyHomeAppsNum, 4), false, widget, dateTime, alignment, bottomSearch,
                false, prefs.prefs.getBoolean(prefs.usageStatsEnabledKey, false), context.getString(prefs.isDrawerOptionEnabled() ? R.string.on : R.string.off)};
        // One state per value, all with the default policy; their index order is what homeRows
        // passes on.
        M.b0_2[] states = new M.b0_2[values.length];
        for (int i = 0; i < values.length; i++) {
            states[i] = (M.b0_2) ComposeUpdater.mutableStateOf(values[i], app.compose.runtime.ComposeKey.DEFAULT_POLICY);
        }
        return states;
    }
}
