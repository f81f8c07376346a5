package app.settings.macro;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.Gravity;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat.ui.CloseUtils;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;
import app.settings.KeyboardToggleAction;
import app.settings.PreferenceChoiceCallback;
import app.settings.SettingsRowWrapper;
import app.settings.StatusCard;
import app.settings.StatusCardsContent;

import com.quatedor.ftw.R;

import compose.runtime.ComposeUpdater;
import compose.runtime.ComposerEmpty;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The home screen section of the personalization settings (AppUtils.PersonalizationSettingsScreen),
 * restarted through SettingsRowWrapper's mode 2: a collapsible card with the rows of
 * SettingsScreen's mode 0 (apps on home, home widget, date and time, alignment, screen time on API
 * 29 and up, and the drawer shortcuts toggle under the auto show keyboard label). A row shows its
 * current value; tapping it opens its choices, and picking one stores it, updates the row and
 * closes the choices. SettingsScreen itself is not composed here because it also holds the
 * settings router (ScreenRouter).
 */
public final class AliasMacro {
    private AliasMacro() {
    }

    // Indexes into the remembered states: five open flags, then the shown values.
    private static final int APPS_OPEN = 0, WIDGET_OPEN = 1, DATE_OPEN = 2, ALIGN_OPEN = 3, SCREEN_TIME_OPEN = 4;
    private static final int APPS = 5, WIDGET = 6, DATE = 7, ALIGN = 8, SCREEN_TIME = 9, KEYBOARD = 10;

    public static void SettingsSection(boolean expanded, Function0 onToggle, AppSettings prefs, AppDrawerViewModel viewModel, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1316461540);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(expanded) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceableGroup(1849434622);
            Object remembered = composer.rememberedValue();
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
            CloseUtils.ToggleRow("Home", expanded, toggle, null, U.f.b(-1853627318, rows, composer), composer, ((dirty << 3) & 112) | 24582);
        }
        M.r0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsRowWrapper(expanded, onToggle, prefs, viewModel, changed, 2);
        }
    }

    private static void homeRows(AppSettings prefs, AppDrawerViewModel viewModel, Context context, M.b0_2[] s, runtime.Composer c) {
        SharedPreferences stored = prefs.prefs;
        row(context.getString(R.string.apps_on_home), String.valueOf(s[APPS].getValue()), s[APPS_OPEN], c);
        c.startReplaceableGroup(-1144110202);
        if (isOpen(s[APPS_OPEN])) {
            CloseUtils.OptionList(new ranges.IntSpan(0, 8), (functions.Callback) count -> {
                stored.edit().putInt(prefs.keyHomeAppsNum, (Integer) count).apply();
                s[APPS].setValue(count);
                s[APPS_OPEN].setValue(false);
                viewModel.reload();
                return Unit.INSTANCE;
            }, null, c, 0);
        }
        c.endGroup(false);
        row(context.getString(R.string.home_widget), (String) s[WIDGET].getValue(), s[WIDGET_OPEN], c);
        c.startReplaceableGroup(-1144074150);
        if (isOpen(s[WIDGET_OPEN])) {
            int layout = prefs.getLayoutMode();
            CloseUtils.SegmentedList(Arrays.asList(context.getString(R.string.widget_full), context.getString(R.string.widget_compact), context.getString(R.string.widget_minimal), context.getString(R.string.off)),
                    new PreferenceChoiceCallback(prefs, context, viewModel, s[WIDGET], s[WIDGET_OPEN]), null, layout == 0 ? 0 : layout == 1 ? 1 : layout == 3 ? 2 : 3, c, 0);
        }
        c.endGroup(false);
        row(context.getString(R.string.date_time), (String) s[DATE].getValue(), s[DATE_OPEN], c);
        c.startReplaceableGroup(-1144010440);
        if (isOpen(s[DATE_OPEN])) {
            int mode = prefs.getMode();
            CloseUtils.SegmentedList(Arrays.asList(context.getString(R.string.on), context.getString(R.string.off), context.getString(R.string.date_only)),
                    new PreferenceChoiceCallback(prefs, viewModel, context, s[DATE], s[DATE_OPEN], 2), null, mode == 1 ? 0 : mode == 0 ? 1 : 2, c, 0);
        }
        c.endGroup(false);
        row(context.getString(R.string.alignment), (String) s[ALIGN].getValue(), s[ALIGN_OPEN], c);
        c.startReplaceableGroup(-1143944472);
        if (isOpen(s[ALIGN_OPEN])) {
            int[] gravities = {Gravity.START, Gravity.CENTER, Gravity.END};
            int[] labels = {R.string.left, R.string.center, R.string.right};
            int gravity = prefs.getChoice();
            CloseUtils.SegmentedList(Arrays.asList(context.getString(labels[0]), context.getString(labels[1]), context.getString(labels[2])), (functions.Callback) index -> {
                int i = (Integer) index;
                viewModel.openPanel(gravities[i]);
                s[ALIGN].setValue(context.getString(labels[i]));
                s[ALIGN_OPEN].setValue(false);
                return Unit.INSTANCE;
            }, null, gravity == Gravity.START ? 0 : gravity == Gravity.END ? 2 : 1, c, 0);
        }
        c.endGroup(false);
        c.startReplaceableGroup(-1143895525);
        if (Build.VERSION.SDK_INT >= 29) {
            boolean on = (Boolean) s[SCREEN_TIME].getValue();
            row(context.getString(R.string.screen_time), context.getString(on ? R.string.on : R.string.off), s[SCREEN_TIME_OPEN], c);
            if (isOpen(s[SCREEN_TIME_OPEN])) {
                CloseUtils.SegmentedList(Arrays.asList(context.getString(R.string.on), context.getString(R.string.off)),
                        new PreferenceChoiceCallback(prefs, viewModel, context, s[SCREEN_TIME], s[SCREEN_TIME_OPEN], 0), null, on ? 0 : 1, c, 0);
            }
        }
        c.endGroup(false);
        KeyboardToggleAction keyboard = new KeyboardToggleAction(prefs, context, viewModel, s[KEYBOARD]);
        CloseUtils.LabeledValueRow(context.getString(R.string.auto_show_keyboard), (String) s[KEYBOARD].getValue(), null, keyboard::invoke, c, 0, 0);
        // The glance bar's status cards (StatusCardsContent): in the home's order, each shown or not, reordered by a drag.
        c.startReplaceableGroup(-1143844310);
        Object remembered = c.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            W.s_2 cards = new W.s_2();
            for (String key : prefs.prefs.getString(prefs.keyGlanceItemOrder, "battery,spend,alarm,steps").split(",")) {
                cards.add(StatusCard.valueOf(key.trim().toUpperCase(Locale.ROOT)));
            }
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

    /** A row with its label and value; a tap opens or closes its choices. */
    private static void row(String label, String value, M.b0_2 open, runtime.Composer c) {
        CloseUtils.LabeledValueRow(label, value, null, () -> {
            open.setValue(!isOpen(open));
            return Unit.INSTANCE;
        }, c, 0, 0);
    }

    private static boolean isOpen(M.b0_2 flag) {
        return (Boolean) flag.getValue();
    }

    /** The section's states: every choice list closed, each value as stored. */
    private static M.b0_2[] homeStates(AppSettings prefs, Context context) {
        int layout = prefs.getLayoutMode();
        String widget = context.getString(layout == 0 ? R.string.widget_full : layout == 1 ? R.string.widget_compact : layout == 3 ? R.string.widget_minimal : R.string.off);
        int mode = prefs.getMode();
        String dateTime = context.getString(mode == 1 ? R.string.on : mode == 0 ? R.string.off : R.string.date_only);
        int gravity = prefs.getChoice();
        String alignment = context.getString(gravity == Gravity.START ? R.string.left : gravity == Gravity.END ? R.string.right : R.string.center);
        Object[] values = {false, false, false, false, false, prefs.prefs.getInt(prefs.keyHomeAppsNum, 4), widget, dateTime, alignment,
                prefs.prefs.getBoolean(prefs.usageStatsEnabledKey, false), context.getString(prefs.isDrawerOptionEnabled() ? R.string.on : R.string.off)};
        M.b0_2[] states = new M.b0_2[values.length];
        for (int i = 0; i < values.length; i++) {
            states[i] = (M.b0_2) ComposeUpdater.mutableStateOf(values[i], app.compose.runtime.ComposeKey.DEFAULT_POLICY);
        }
        return states;
    }
}
