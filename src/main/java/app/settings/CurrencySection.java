/*
 * A Compose function in its expanded form. It records which arguments changed, skips the body when
 * the caller's arguments are unchanged and the composer allows it, and otherwise remembers a query
 * state. It then filters AppCurrency.ALL by that query and hands the filtered list, the current
 * currency and the query to ScreenLambda as ToggleRow's content. At the end it leaves a
 * SettingsWrapper built from the same arguments as the group's restart block.
 */
package app.settings;

import app.chat.ui.CloseUtils;
import app.currency.AppCurrency;
import app.currency.CurrencyFormat;
import app.markdown.ScreenLambda;
import app.model.AppSettings;

import compose.runtime.ComposeUpdater;
import compose.runtime.ComposerEmpty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * The currency section of the personalization settings (AppUtils.PersonalizationSettingsScreen):
 * a collapsible card with ScreenLambda's currency picker. The picker shows the current display
 * currency and the currencies whose code, name or symbol contain the search query (all of them
 * while the query is blank); picking one stores it and clears the query.
 */
public final class CurrencySection {
    private CurrencySection() {
    }

    public static void SettingsSection(boolean expanded, Function0 onToggle, AppSettings prefs, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-2026355377);
        int dirty = changed;
        // If the caller sent no flag for expanded (mask 6), the composer is asked, and 4 (changed)
        // or 2 (unchanged) is recorded.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(expanded) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 32 : 16;
        }
        // Mask 19 covers bit 1 and the bits for both flags. For example, with both arguments
        // unchanged, dirty is 2|16 = 18, so the body can be skipped. If expanded changed, dirty is
        // 4|16 = 20, 20 & 19 = 16, and the body runs.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1849434622);
            Object remembered = composer.rememberedValue();
            // The query state is made only when the slot is first filled, so typed text survives
            // recomposition.
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = ComposeUpdater.mutableStateOf("", app.compose.runtime.ComposeKey.DEFAULT_POLICY);
                composer.updateRememberedValue(remembered);
            }
            M.b0_2 queryState = (M.b0_2) remembered;
            composer.endGroup(false);
            AppCurrency current = (AppCurrency) CurrencyFormat.formatterFlow.getValue();
            // The query and each compared field are lowercased with Locale.ROOT, so matching
            // ignores case and the query's surrounding spaces. For example, "  eu " becomes "eu"
            // and matches a code "EUR".
            String query = ((String) queryState.getValue()).trim().toLowerCase(Locale.ROOT);
            List<AppCurrency> options = new ArrayList<>();
            for (Object o : AppCurrency.ALL) {
                AppCurrency option = (AppCurrency) o;
                // A blank query keeps every currency. Otherwise a hit in any of code, name or
                // symbol keeps it, and the list keeps ALL's order.
                if (query.isEmpty() || option.code.toLowerCase(Locale.ROOT).contains(query)
                        || option.displayName.toLowerCase(Locale.ROOT).contains(query) || option.symbol.toLowerCase(Locale.ROOT).contains(query)) {
                    options.add(option);
                }
            }
            U.a_2 content = U.f.b(1484208413, new ScreenLambda(current, queryState, options, prefs), composer);
            functions.Action toggle = onToggle::invoke;
            // Shifting left by 3 moves expanded's flag into the bits under mask 112 (for example 4
            // becomes 32). The constant is OR-ed in unchanged.
            CloseUtils.ToggleRow("Currency", expanded, toggle, null, content, composer, ((dirty << 3) & 112) | 24582);
        }
        M.r0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored block carries the original changed value, not dirty.
            scope.block = new SettingsWrapper(expanded, onToggle, prefs, changed, 2);
        }
    }
}
