/*
 * Builds a setup screen that lists optional permissions and features in titled groups, shows how
 * many are granted and lets the user act on each one. SetupScreen flattens `sections` to count
 * granted items for its summary line, then renders one SectionBlock per group. Each SectionBlock
 * counts its own granted items, draws a header and one SetupItemRow per item with Placeholder rows
 * between them, and may append extra content. Grant state comes from
 * ChatScreensKt.isCapabilityGranted, and a remembered integer tick is read during counting so the
 * counts can refresh. Every composable ends by handing a lambda rebuilt from its own arguments to
 * the scope from composer.u(), when that scope is non-null.
 */
package app.habits;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat.ui.ChatScreensKt;
import app.chat.ui.Texts;
import app.chat.ui.ThemeValues;
import app.drawer.HomeActionLambda;
import app.filter.CompositeLambda;
import app.filter.ForwardingAction;
import app.filter.PermissionType;
import app.filter.ComposeWrapper;
import app.model.AppSettings;
import app.theme.AppTheme;
import app.theme.ChatColors;
import app.theme.ChatTextStyles;
import app.habit.LambdaSwitch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class SetupScreenKt {

    /**
     * Groups in display order, each pairing a PermissionType with a row title and description.
     * SetupScreen iterates this list twice, once for the total count and once to render, so an
     * item added here shows up in both. As listed there are eleven items: 1 + 1 + 2 + 4 + 2 + 1.
     */
    public static final List sections = T4.p_2.L(new SetupGroup[]{new SetupGroup("Essentials", T1.G_2.y(new SetupItem(PermissionType.DEFAULT_LAUNCHER, "Set FTW as home app", "FTW only takes over the home button when it's your default home app."))), new SetupGroup("Sync", T1.G_2.y(new SetupItem(PermissionType.FINANCE_FOLDER, "Move your files to a folder you pick", "FTW keeps config.json, spends and logs in its own storage. Point it at a folder instead to sync them with Syncthing, Dropbox, or anything else that watches one."))), new SetupGroup("Search", T4.p_2.L(new SetupItem[]{new SetupItem(PermissionType.CONTACTS, "Find contacts in the drawer", "Type a name into the drawer to pull up matching contacts."), new SetupItem(PermissionType.CALL_PHONE, "Tap a contact to call", "Tap a contact result and it places the call, no dialer in between.")})), new SetupGroup("Spending tracker", T4.p_2.L(new SetupItem[]{new SetupItem(PermissionType.SMS, "Auto-detect spends from SMS", "When a bank or wallet SMS arrives, FTW reads the amount and pops up a one-tap categoriser."), new SetupItem(PermissionType.NOTIFICATION_LISTENER, "Auto-detect spends from notifications", "Same idea, for banks that only push notifications instead of SMS."), new SetupItem(PermissionType.OVERLAY, "Show the categoriser over other apps", "Lets the money-log pop-up appear on top of whichever app you're using."), new SetupItem(PermissionType.BATTERY_OPTIMIZATION, "Keep running in the background", "Stops Android from putting FTW to sleep so SMS and notifications get caught reliably.")})), new SetupGroup("Home screen", T4.p_2.L(new SetupItem[]{new SetupItem(PermissionType.USAGE_STATS, "Show today's screen time", "Shows the screen-time chip on the home screen, pulled from Digital Wellbeing."), new SetupItem(PermissionType.POST_NOTIFICATIONS, "Send budget reminders", "Lets FTW post the monthly investment nudge and budget reminder.")})), new SetupGroup("Gestures", T1.G_2.y(new SetupItem(PermissionType.ACCESSIBILITY, "Double-tap to lock", "Double-tap anywhere on the home screen to lock the phone.")))});

    /**
     * Draws one box whose background is the theme divider colour; SectionBlock uses it between
     * item rows and before extra content, always passing 0 for changed.
     */
    public static final void Placeholder(int changed, M.p_2 composer) {
        composer.X(-622398822);
        // The body is skipped only when no change flags were passed and composer.C() agrees.
        if (changed == 0 && composer.C()) {
            composer.Q();
        } else {
            Y.o_2 modifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(Y.l_2.a, 1.0F), 1);
            composer.V(2143234154);
            ChatColors colors = (ChatColors) composer.l(AppTheme.LocalColors);
            composer.q(false);
            x.m_2.a(androidx.compose.foundation.a_2.a(modifier, colors.divider, f0.r_2.a), composer, 0);
        }
        // A RolloverCoroutine built from the same changed value is given to the scope, so a later
        // rerun calls back with the original flags.
        M.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RolloverCoroutine(changed, 4);
        }
    }

    /**
     * Draws a row with a two-line text column and a trailing arrow, with onClick attached to the
     * row modifier.
     */
    public static final void GuidedSetupCard(g5.a_2 onClick, M.p_2 composer, int changed) {
        composer.X(-1645602015);
        // 0x13 keeps bits 1, 2 and 16. The row is skipped only when composer.i(onClick) is false
        // (adding 16), changed carries 2 and not 1: 16 | 2 = 18.
        if ((((composer.i(onClick) ? 32 : 16) | changed) & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            Y.l_2 companion = Y.l_2.a;
            Y.o_2 rowModifier = androidx.compose.foundation.layout.b_2.e(0.0F, 12, 1, androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.b(companion, 1.0F), false, null, onClick, 7));
            Y.f centerVertically = Y.b_2.s;
            x.b0_2 rowPolicy = x.a0_2.b(x.i.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            M.m0_2 rowLocals = composer.n();
            Y.o_2 rowMaterialized = Y.a_2.c(composer, rowModifier);
            x0.i constructor = x0.j.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            x0.h_2 setMeasurePolicy = x0.j.f;
            M.d_2.U(composer, setMeasurePolicy, rowPolicy);
            x0.h_2 setLocals = x0.j.e;
            M.d_2.U(composer, setLocals, rowLocals);
            x0.h_2 setKeyHash = x0.j.g;
            // The key hash is written only for a fresh node or when the stored value differs from
            // rowKeyHash, so an unchanged hash causes no write.
            if (composer.O || !h5.i.a(composer.L(), rowKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            x0.h_2 setModifier = x0.j.d;
            M.d_2.U(composer, setModifier, rowMaterialized);
            Y.o_2 columnModifier = x.c0_2.b(companion, 1.0F);
            x.t_2 columnPolicy = x.r_2.a(x.i.c, Y.b_2.u, composer, 0);
            int columnKeyHash = composer.P;
            M.m0_2 columnLocals = composer.n();
            Y.o_2 columnMaterialized = Y.a_2.c(composer, columnModifier);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, setMeasurePolicy, columnPolicy);
            M.d_2.U(composer, setLocals, columnLocals);
            if (composer.O || !h5.i.a(composer.L(), columnKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            M.d_2.U(composer, setModifier, columnMaterialized);
            Texts.StyledText("Run guided setup", null, ThemeValues.textStyles(composer).body, 0L, 0.0F, null, 0, 0, null, composer, 6, 506);
            x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 2));
            Texts.StyledText("Walks the sync folder and these grants in order, one at a time.", null, ThemeValues.textStyles(composer).body, ThemeValues.colors(composer).secondaryText, 0.7F, null, 0, 0, null, composer, 24582, 482);
            // The first q(true) closes the text column opened above; the second, after the arrow,
            // closes the row.
            composer.q(true);
            x.b_2.b(composer, androidx.compose.foundation.layout.b_2.e(8, 0.0F, 2, companion));
            Texts.StyledText("→", null, ThemeValues.textStyles(composer).label, 0L, 0.0F, null, 0, 0, null, composer, 6, 506);
            composer.q(true);
        }
        M.r0_2 scope = composer.u();
        if (scope != null) {
            // HomeActionLambda receives the original changed flags and onClick so the card can be
            // redrawn with the same arguments.
            scope.d = new HomeActionLambda(changed, 4, onClick);
        }
    }

    /**
     * One setup entry: title and description on the left, an animated status slot on the right.
     * Callers pass the item's granted state as `enabled`, so a granted item renders dimmed and,
     * per the modifier below, loses its click.
     */
    public static final void SetupItemRow(String title, String description, boolean enabled, g5.a_2 onClick, M.p_2 composer, int changed) {
        composer.X(847455294);
        // Each argument gets two flag bits: the higher one when the composer reports a change, the
        // lower one otherwise. Title uses 4/2, description 32/16, enabled 256/128, onClick
        // 2048/1024.
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.g(description) ? 32 : 16) | (composer.h(enabled) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024);
        // 0x493 is 1171 = 1024 + 128 + 16 + 2 + 1. With all four change checks false the low bits
        // give 2 + 16 + 128 + 1024 = 1170, so the row may be skipped. A changed title sets 4
        // instead of 2, the masked value becomes 1168, and the body runs.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            Y.l_2 companion = Y.l_2.a;
            // An enabled row is no longer clickable.
            Y.o_2 rowModifier = androidx.compose.foundation.layout.b_2.e(0.0F, 12, 1, androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.b(companion, 1.0F), !enabled, null, onClick, 6));
            Y.f centerVertically = Y.b_2.s;
            x.b0_2 rowPolicy = x.a0_2.b(x.i.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            M.m0_2 rowLocals = composer.n();
            Y.o_2 rowMaterialized = Y.a_2.c(composer, rowModifier);
            x0.i constructor = x0.j.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            x0.h_2 setMeasurePolicy = x0.j.f;
            M.d_2.U(composer, setMeasurePolicy, rowPolicy);
            x0.h_2 setLocals = x0.j.e;
            M.d_2.U(composer, setLocals, rowLocals);
            x0.h_2 setKeyHash = x0.j.g;
            if (composer.O || !h5.i.a(composer.L(), rowKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            x0.h_2 setModifier = x0.j.d;
            M.d_2.U(composer, setModifier, rowMaterialized);
            Y.o_2 columnModifier = x.c0_2.b(companion, 1.0F);
            x.t_2 columnPolicy = x.r_2.a(x.i.c, Y.b_2.u, composer, 0);
            int columnKeyHash = composer.P;
            M.m0_2 columnLocals = composer.n();
            Y.o_2 columnMaterialized = Y.a_2.c(composer, columnModifier);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, setMeasurePolicy, columnPolicy);
            M.d_2.U(composer, setLocals, columnLocals);
            if (composer.O || !h5.i.a(composer.L(), columnKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            M.d_2.U(composer, setModifier, columnMaterialized);
            composer.V(-314287573);
            M.W0_2 localTextStyles = AppTheme.LocalTextStyles;
            ChatTextStyles titleStyles = (ChatTextStyles) composer.l(localTextStyles);
            composer.q(false);
            // Granted rows dim the title to 0.6 alpha; ungranted ones keep full 1.0.
            Texts.StyledText(title, null, titleStyles.body, 0L, enabled ? 0.6F : 1.0F, null, 0, 0, null, composer, dirty & 0xe, 490);
            x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 2));
            composer.V(-314287573);
            ChatTextStyles descriptionStyles = (ChatTextStyles) composer.l(localTextStyles);
            composer.q(false);
            G0.K_2 descriptionStyle = descriptionStyles.body;
            composer.V(2143234154);
            ChatColors colors = (ChatColors) composer.l(AppTheme.LocalColors);
            composer.q(false);
            // Description alpha is 0.5 when granted and 0.7 otherwise. Its flags move from bits
            // 32/16 to 4/2 by shifting right 3, e.g. 32 >> 3 = 4.
            Texts.StyledText(description, null, descriptionStyle, colors.secondaryText, enabled ? 0.5F : 0.7F, null, 0, 0, null, composer, dirty >> 3 & 0xe, 482);
            composer.q(true);
            x.b_2.b(composer, androidx.compose.foundation.layout.b_2.e(8, 0.0F, 2, companion));
            Boolean state = enabled;
            composer.V(1849434622);
            Object remembered = composer.L();
            // The LambdaSwitch(13) spec is created once and stored with no key, so every later
            // pass reuses the same instance.
            if (remembered == M.l_2.a) {
                remembered = new LambdaSwitch(13);
                composer.f0(remembered);
            }
            g5.c_2 transitionSpec = (g5.c_2) remembered;
            composer.q(false);
            // The `enabled` flags are shifted into the first slot: 256 >> 6 = 4 and 128 >> 6 = 2.
            // The "setup_row_status" label and ConfigSnapshotHelper.statusContent decide what the
            // status slot shows for true and false.
            T1.C_2.b(state, null, transitionSpec, null, "setup_row_status", null, ConfigSnapshotHelper.statusContent, composer, dirty >> 6 & 0xe | 0x186180);
            composer.q(true);
        }
        M.r0_2 scope = composer.u();
        if (scope != null) {
            // CompositeLambda rebuilds the row from the original four arguments and changed.
            scope.d = new CompositeLambda(title, description, enabled, onClick, changed);
        }
    }

    /**
     * Top-level screen: header, summary count, one card per group, then a clickable card that
     * calls onRerunOnboarding. onEnable is passed down unchanged to every SectionBlock;
     * onOpenSpendWizard is used only for the "Spending tracker" group.
     */
    public static final void SetupScreen(AppSettings prefs, g5.c_2 onEnable, g5.a_2 onRerunOnboarding, g5.a_2 onOpenSpendWizard, M.p_2 composer, int changed) {
        composer.X(1222973325);
        int dirty = changed | (composer.i(prefs) ? 4 : 2) | (composer.i(onEnable) ? 32 : 16) | (composer.i(onRerunOnboarding) ? 256 : 128);
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            // The Android Context is read here and later passed both to isCapabilityGranted and to
            // each GrantedCheckFunction.
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) composer.l(m2.d_2.a);
            composer.V(1849434622);
            Object remembered = composer.L();
            M.V_2 empty = M.l_2.a;
            // The tick starts at 0 and is created only when nothing is stored yet, so it survives
            // later passes.
            if (remembered == empty) {
                remembered = M.d_2.K(0);
                composer.f0(remembered);
            }
            M.f0_2 refreshTick = (M.f0_2) remembered;
            composer.q(false);
            composer.V(-1633490746);
            boolean ownerChanged = composer.i(lifecycleOwner);
            Object rememberedObserver = composer.L();
            // The observer is rebuilt whenever the lifecycle owner changes, so it never stays
            // bound to a stale owner; it also holds refreshTick.
            if (ownerChanged || rememberedObserver == empty) {
                rememberedObserver = new ResumeObserverCoroutine(lifecycleOwner, refreshTick, null);
                composer.f0(rememberedObserver);
            }
            g5.e_2 effect = (g5.e_2) rememberedObserver;
            composer.q(false);
            M.d_2.f(composer, effect, lifecycleOwner);
            // Items from every group are joined into one list so the summary counts across all
            // groups.
            ArrayList items = new ArrayList<>();
            for (SetupGroup group : (Iterable<SetupGroup>) sections) {
                T4.u_2.S(group.items, items);
            }
            int enabledCount;
            // With no items the count stays 0 and the summary reads "0 of 0 enabled".
            if (items.isEmpty()) {
                enabledCount = 0;
            } else {
                enabledCount = 0;
                for (SetupItem item : (ArrayList<SetupItem>) items) {
                    PermissionType capability = item.capability;
                    // Reading the tick makes the count recompute after the screen resumes.
                    refreshTick.h();
                    // Each granted capability adds one. The throw branch runs only if the count
                    // wraps below zero, which eleven items cannot reach.
                    if (ChatScreensKt.isCapabilityGranted(context, prefs, capability) && ++enabledCount < 0) {
                        T4.p_2.O();
                        throw null;
                    }
                }
            }
            Y.l_2 companion = Y.l_2.a;
            Y.o_2 scrollModifier = T1.v_2.y(androidx.compose.foundation.layout.c_2.c, T1.v_2.v(composer));
            float horizontalPadding = 20;
            Y.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(scrollModifier, horizontalPadding, 35, horizontalPadding, 28);
            x.t_2 columnPolicy = x.r_2.a(x.i.c, Y.b_2.u, composer, 0);
            int columnKeyHash = composer.P;
            M.m0_2 columnLocals = composer.n();
            Y.o_2 columnMaterialized = Y.a_2.c(composer, paddedModifier);
            x0.i constructor = x0.j.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, x0.j.f, columnPolicy);
            M.d_2.U(composer, x0.j.e, columnLocals);
            x0.h_2 setKeyHash = x0.j.g;
            if (composer.O || !h5.i.a(composer.L(), columnKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            M.d_2.U(composer, x0.j.d, columnMaterialized);
            composer.V(-314287573);
            M.W0_2 localTextStyles = AppTheme.LocalTextStyles;
            ChatTextStyles headerStyles = (ChatTextStyles) composer.l(localTextStyles);
            composer.q(false);
            Texts.StyledText("Setup", null, headerStyles.title, 0L, 0.0F, null, 0, 0, null, composer, 6, 506);
            x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 8));
            // With 3 of the 11 items granted this reads "3 of 11 enabled. Nothing here is
            // required. ..."
            String summary = enabledCount + " of " + items.size() + " enabled. Nothing here is required. Turn things on as you need them.";
            composer.V(-314287573);
            ChatTextStyles summaryStyles = (ChatTextStyles) composer.l(localTextStyles);
            composer.q(false);
            G0.K_2 summaryStyle = summaryStyles.body;
            composer.V(2143234154);
            ChatColors colors = (ChatColors) composer.l(AppTheme.LocalColors);
            composer.q(false);
            Texts.StyledText(summary, null, summaryStyle, colors.mutedText, 0.0F, null, 0, 0, null, composer, 0, 498);
            x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 24));
            composer.V(-615931655);
            for (SetupGroup group : (Iterable<SetupGroup>) sections) {
                composer.V(-1746271574);
                // A new GrantedCheckFunction is built when the context or prefs change; it also
                // receives refreshTick, so its checks follow the same refresh as the summary
                // count.
                boolean inputsChanged = composer.i(context) | composer.i(prefs);
                Object rememberedCheck = composer.L();
                if (inputsChanged || rememberedCheck == empty) {
                    rememberedCheck = new GrantedCheckFunction(context, prefs, refreshTick);
                    composer.f0(rememberedCheck);
                }
                composer.q(false);
                g5.c_2 isGranted = (g5.c_2) rememberedCheck;
                composer.V(-615926143);
                // Extra content is matched on the exact title string, so renaming that group in
                // `sections` silently drops the spend-wizard block.
                U.a_2 extraContent = group.title.equals("Spending tracker") ? U.f.b(-1333584919, new OpenWithSection(onOpenSpendWizard, 0), composer) : null;
                composer.q(false);
                // onEnable's flag bits sit at 0x30 here but must land at 0x180, its slot in
                // SectionBlock: 32 << 3 = 256, 16 << 3 = 128.
                SectionBlock(group, isGranted, onEnable, extraContent, composer, dirty << 3 & 0x380);
                x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 12));
            }
            composer.q(false);
            float cornerRadius = 12;
            x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, cornerRadius));
            Y.o_2 cardModifier = androidx.compose.foundation.a_2.a(T1.H_2.l(androidx.compose.foundation.layout.c_2.b(companion, 1.0F), C.e_2.a(cornerRadius)), ThemeValues.colors(composer).cardBackground, f0.r_2.a);
            composer.V(5004770);
            // 0x380 holds onRerunOnboarding's flags; 256 means the composer reported it changed,
            // so the ForwardingAction is rebuilt around the new callback.
            boolean callbackChanged = (dirty & 0x380) == 256;
            Object rememberedAction = composer.L();
            if (callbackChanged || rememberedAction == empty) {
                rememberedAction = new ForwardingAction(8, onRerunOnboarding);
                composer.f0(rememberedAction);
            }
            g5.a_2 onRerunClick = (g5.a_2) rememberedAction;
            composer.q(false);
            // The whole card, not just its text, receives the click through onRerunClick.
            Y.o_2 boxModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.f(cardModifier, false, null, onRerunClick, 7), 16, 14);
            v0.E_2 boxPolicy = x.m_2.e(Y.b_2.i, false);
            int boxKeyHash = composer.P;
            M.m0_2 boxLocals = composer.n();
            Y.o_2 boxMaterialized = Y.a_2.c(composer, boxModifier);
            x0.i boxConstructor = x0.j.b;
            composer.Z();
            if (composer.O) {
                composer.m(boxConstructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, x0.j.f, boxPolicy);
            M.d_2.U(composer, x0.j.e, boxLocals);
            x0.h_2 boxSetKeyHash = x0.j.g;
            if (composer.O || !h5.i.a(composer.L(), boxKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
            }
            M.d_2.U(composer, x0.j.d, boxMaterialized);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            G0.K_2 bodyStyle = ThemeValues.textStyles(composer).body;
            // Both texts sit in the same box and use different alignments from Y.b_2, so the label
            // and the "Open →" link share one line.
            Texts.StyledText("Re-run welcome flow", boxScope.a(Y.b_2.l), bodyStyle, 0L, 0.0F, null, 0, 0, null, composer, 6, 504);
            G0.K_2 labelStyle = ThemeValues.textStyles(composer).label;
            long linkColor = ThemeValues.colors(composer).secondaryText;
            Texts.StyledText("Open →", boxScope.a(Y.b_2.n), labelStyle, linkColor, 0.0F, null, 0, 0, null, composer, 6, 496);
            composer.q(true);
            // Trailing spacer after the last card; the final q(true) then closes the outer scroll
            // column.
            x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 64));
            composer.q(true);
        }
        M.r0_2 scope = composer.u();
        if (scope != null) {
            // SetupScreenLambda keeps the raw changed value, not dirty, so a rerun recomputes the
            // change checks itself.
            scope.d = new SetupScreenLambda(prefs, onEnable, onRerunOnboarding, onOpenSpendWizard, changed, 0);
        }
    }

    /**
     * Renders one group as a card with an uppercase title, a granted/total counter, its rows and
     * optional extra content. isGranted is called twice per item, once for the counter and once
     * for the row.
     */
    public static final void SectionBlock(SetupGroup group, g5.c_2 isGranted, g5.c_2 onEnable, U.a_2 extraContent, M.p_2 composer, int changed) {
        composer.X(-1225428096);
        int dirty;
        // Each argument is checked only when the caller left its flag slot empty; flags passed in
        // by SetupScreen, such as onEnable's 0x180 bits, are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.i(group) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(isGranted) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onEnable) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(extraContent) ? 2048 : 1024;
        }
        // Same test as in SetupItemRow: all four argument slots must hold their lower "unchanged"
        // bit for the body to be skipped.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            List items = group.items;
            int grantedCount;
            // An empty group yields 0, and the header then shows "0/0".
            if (items.isEmpty()) {
                grantedCount = 0;
            } else {
                Iterator countIterator = items.iterator();
                grantedCount = 0;
                while (countIterator.hasNext()) {
                    // Counts items whose capability isGranted reports true; the throw branch is
                    // reachable only if the int wraps negative.
                    if ((Boolean) isGranted.k(((SetupItem) countIterator.next()).capability) && ++grantedCount < 0) {
                        T4.p_2.O();
                        throw null;
                    }
                }
            }
            Y.l_2 companion = Y.l_2.a;
            Y.o_2 cardModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.a(T1.H_2.l(androidx.compose.foundation.layout.c_2.b(companion, 1.0F), C.e_2.a(12)), ThemeValues.colors(composer).cardBackground, f0.r_2.a), 16, 6);
            x.t_2 columnPolicy = x.r_2.a(x.i.c, Y.b_2.u, composer, 0);
            int columnKeyHash = composer.P;
            M.m0_2 columnLocals = composer.n();
            Y.o_2 columnMaterialized = Y.a_2.c(composer, cardModifier);
            x0.i constructor = x0.j.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            x0.h_2 setMeasurePolicy = x0.j.f;
            M.d_2.U(composer, setMeasurePolicy, columnPolicy);
            x0.h_2 setLocals = x0.j.e;
            M.d_2.U(composer, setLocals, columnLocals);
            x0.h_2 setKeyHash = x0.j.g;
            if (composer.O || !h5.i.a(composer.L(), columnKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            x0.h_2 setModifier = x0.j.d;
            M.d_2.U(composer, setModifier, columnMaterialized);
            Y.o_2 headerModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.b(companion, 1.0F), 0.0F, 10, 0.0F, 4, 5);
            Y.f centerVertically = Y.b_2.s;
            x.b0_2 rowPolicy = x.a0_2.b(x.i.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            M.m0_2 rowLocals = composer.n();
            Y.o_2 rowMaterialized = Y.a_2.c(composer, headerModifier);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, setMeasurePolicy, rowPolicy);
            M.d_2.U(composer, setLocals, rowLocals);
            if (composer.O || !h5.i.a(composer.L(), rowKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            M.d_2.U(composer, setModifier, rowMaterialized);
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the uppercase title the same whatever the device language, so
            // "Spending tracker" always becomes "SPENDING TRACKER".
            String upperCase = group.title.toUpperCase(locale);
            G0.K_2 headerStyle = ThemeValues.textStyles(composer).label;
            long headerColor = ThemeValues.colors(composer).secondaryText;
            Texts.StyledText(upperCase, x.c0_2.b(companion, 1.0F), headerStyle, headerColor, 0.0F, null, 0, 0, null, composer, 0, 496);
            // For the spending group with two of four granted this shows "2/4".
            Texts.StyledText(grantedCount + "/" + items.size(), null, ThemeValues.textStyles(composer).body, ThemeValues.colors(composer).mutedText, 0.0F, null, 0, 0, null, composer, 0, 498);
            composer.q(true);
            composer.V(-1324155156);
            Iterator itemIterator = items.iterator();
            int index = 0;
            while (itemIterator.hasNext()) {
                Object next = itemIterator.next();
                int nextIndex = index + 1;
                // The index can only go negative after an int wrap; in that case the loop throws
                // instead of drawing rows.
                if (index < 0) {
                    T4.p_2.P();
                    throw null;
                }
                SetupItem setupItem = (SetupItem) next;
                composer.V(-1324154031);
                // Divider between rows, not before the first one.
                if (index > 0) {
                    Placeholder(0, composer);
                }
                composer.q(false);
                String label = setupItem.label;
                // The same check decides the row's dimming and whether it still accepts a click.
                boolean granted = (Boolean) isGranted.k(setupItem.capability);
                composer.V(-1633490746);
                // The click lambda is rebuilt when onEnable changed (0x380 equal to 256) or when
                // the composer reports a different setupItem.
                boolean inputsChanged = (dirty & 0x380) == 256 | composer.g(setupItem);
                Object rememberedClick = composer.L();
                if (inputsChanged || rememberedClick == M.l_2.a) {
                    // ActionDispatcher2 captures onEnable and this item, so a tap passes the
                    // item's data to onEnable.
                    rememberedClick = new ActionDispatcher2(onEnable, 3, setupItem);
                    composer.f0(rememberedClick);
                }
                g5.a_2 onItemClick = (g5.a_2) rememberedClick;
                composer.q(false);
                // Rows are always called with changed 0, so SetupItemRow does all of its own
                // change checks.
                SetupItemRow(label, setupItem.description, granted, onItemClick, composer, 0);
                index = nextIndex;
            }
            composer.q(false);
            composer.V(-1324145181);
            // When extra content is present it gets its own divider first, so it reads as a final
            // row of the card.
            if (extraContent != null) {
                Placeholder(0, composer);
                // extraContent's flags move from 0xc00 into the first slot: 2048 >> 9 = 4, 1024 >>
                // 9 = 2.
                extraContent.j(composer, dirty >> 9 & 0xe);
            }
            composer.q(false);
            composer.q(true);
        }
        M.r0_2 scope = composer.u();
        if (scope != null) {
            // ComposeWrapper is given the original four arguments and changed, so the whole block
            // can be redrawn.
            scope.d = new ComposeWrapper(group, isGranted, onEnable, extraContent, changed, 1);
        }
    }
}
