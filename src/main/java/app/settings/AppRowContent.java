/*
 * Renders one row of an app list for the index it is given. It looks up the AppInfo in items,
 * shows the app label and an On/Off text, and makes the whole row clickable. The checked flag is
 * computed once from AppSettings and kept in a mutable state object. That state is handed,
 * together with settings, appInfo and onToggle, to an AppSelectionToggle, which flips the same
 * state on click. Because the On/Off text reads that state, the text follows every toggle without
 * settings being read again.
 */
package app.settings;

import app.chat.ui.Texts;
import app.model.AppInfo;
import app.model.AppSettings;
import app.theme.AppTheme;
import app.theme.ChatTextStyles;

import java.util.List;

public final class AppRowContent extends h5.j implements g5.g_2 {
    /**
     * Indexed by the row index passed to g; an index outside its range makes List.get throw before
     * anything is drawn.
     */
    public final List items;
    public final AppSettings settings;
    public final g5.a_2 onToggle;

    public AppRowContent(List items, AppSettings settings, g5.a_2 onToggle) {
        super(4);
        this.items = items;
        this.settings = settings;
        this.onToggle = onToggle;
    }

    @Override
    public final Object g(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
        y.b_2 paddingValues = (y.b_2) scopeObject;
        int index = ((Number) indexObject).intValue();
        M.p_2 composer = (M.p_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // The flag arithmetic decides whether the row body can be skipped. Example: changed 146
        // already has bits in both the 6 and 48 groups, and 146 & 147 is 146, so composer.Q() runs
        // when composer.C() is true. With changed 0 the two tests add bits, and the result can
        // only reach 146 if the 6 group gets 2 and the 48 group gets 16.
        if ((changed & 6) == 0) {
            changed |= composer.g(paddingValues) ? 4 : 2;
        }
        if ((((changed & 48) == 0 ? changed | (composer.e(index) ? 32 : 16) : changed) & 147) == 146 && composer.C()) {
            composer.Q();
        } else {
            AppInfo appInfo = (AppInfo) items.get(index);
            composer.V(-441763218);
            composer.V(1849434622);
            Object rememberedCheckedState = composer.L();
            M.V_2 emptyMarker = M.l_2.a;
            AppSettings settings = this.settings;
            // The initial state is computed only when the value read back is the empty marker.
            // Otherwise the stored state object is reused, and it keeps whatever
            // AppSelectionToggle last set.
            if (rememberedCheckedState == emptyMarker) {
                String packageName = appInfo.appPackage;
                settings.getClass();
                h5.i.e(packageName, "packageName");
                boolean initialChecked;
                // A blank package name is never checked. In "selected" mode an app is on only if
                // it is in the selected set. In any other mode it is on unless it is in the
                // excluded set; e.g. an excluded set of {a.b} gives false for a.b and true for
                // c.d.
                if (!p5.j.i0(packageName)) {
                    if (settings.getAppFilterMode().equals("selected")) {
                        initialChecked = settings.getSelectedPackages().contains(packageName);
                    } else {
                        initialChecked = true ^ settings.getExcludedPackages().contains(packageName);
                    }
                } else {
                    initialChecked = false;
                }
                rememberedCheckedState = M.d_2.M(initialChecked, M.V_2.n);
                composer.f0(rememberedCheckedState);
            }
            M.b0_2 checkedState = (M.b0_2) rememberedCheckedState;
            composer.q(false);
            Y.l_2 modifier = Y.l_2.a;
            Y.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
            composer.V(-1224400529);
            // The click handler is rebuilt when any of the checks on settings, appInfo or onToggle
            // returns true, or when nothing has been stored yet. Otherwise the stored
            // AppSelectionToggle, which holds this same checkedState, is reused.
            boolean rememberKey = composer.i(settings) | composer.i(appInfo);
            g5.a_2 onToggle = this.onToggle;
            boolean invalidateKey = rememberKey | composer.g(onToggle);
            Object rememberedToggle = composer.L();
            if (invalidateKey || rememberedToggle == emptyMarker) {
                rememberedToggle = new AppSelectionToggle(settings, appInfo, onToggle, checkedState);
                composer.f0(rememberedToggle);
            }
            g5.a_2 onClick = (g5.a_2) rememberedToggle;
            composer.q(false);
            Y.o_2 clickableModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.f(fillMaxWidth, false, null, onClick, 7), 8, 10);
            Y.f centerVertically = Y.b_2.s;
            x.b0_2 measurePolicy = x.a0_2.b(x.i.a, centerVertically, composer, 48);
            int compositionHash = composer.P;
            M.m0_2 compositionLocalMap = composer.n();
            Y.o_2 rowModifier = Y.a_2.c(composer, clickableModifier);
            x0.k_2.h.getClass();
            x0.i factory = x0.j.b;
            composer.Z();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, x0.j.f, measurePolicy);
            M.d_2.U(composer, x0.j.e, compositionLocalMap);
            x0.h_2 hashSetter = x0.j.g;
            if (composer.O || !h5.i.a(composer.L(), Integer.valueOf(compositionHash))) {
                androidx.health.platform.client.proto.Y_2.v(compositionHash, composer, compositionHash, hashSetter);
            }
            M.d_2.U(composer, x0.j.d, rowModifier);
            String label = appInfo.appLabel;
            composer.V(-314287573);
            M.W0_2 chatTextStylesLocal = AppTheme.localTextStyles;
            ChatTextStyles chatTextStyles = (ChatTextStyles) composer.l(chatTextStylesLocal);
            composer.q(false);
            G0.K_2 titleTextStyle = chatTextStyles.titleStyle;
            Texts.StyledText(label, x.c0_2.b(modifier, 1.0f), titleTextStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);
            x.b_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 12));
            // Reading checkedState here means a flip done by AppSelectionToggle switches the text
            // between "On" and "Off".
            String stateLabel = ((Boolean) checkedState.getValue()).booleanValue() ? "On" : "Off";
            composer.V(-314287573);
            ChatTextStyles chatTextStyles2 = (ChatTextStyles) composer.l(chatTextStylesLocal);
            composer.q(false);
            G0.K_2 stateTextStyle = chatTextStyles2.valueStyle;
            Texts.StyledText(stateLabel, null, stateTextStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 506);
            composer.q(true);
            composer.q(false);
        }
        return S4.p_2.a;
    }
}
