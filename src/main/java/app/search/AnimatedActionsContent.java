/*
 * Draws the action row for one AppInfo inside an AnimatedVisibility scope, with UNINSTALL, RENAME,
 * ALIAS, INFO and CLOSE buttons in that order, each drawn through AuthComposables.actionButton.
 * invoke first sets up a row node from a full-width padded modifier and a measure policy from
 * a0_2.b, then prepares the click handlers. UNINSTALL and INFO wrap $onDismiss or $onInfo together
 * with $overflowTarget in a UnitCallbackAction. RENAME and ALIAS wrap $renameState or $aliasState
 * in a BooleanToggleAction. CLOSE uses $onClose directly. Wrapped handlers are read back through
 * composer.L and rebuilt only under the checks below, so a later pass can reuse the earlier
 * objects.
 */
package app.search;

import r.AnimatedVisibilityScope;

import M.V_2;
import M.b0_2;
import M.m0_2;

import Y.Modifier;

import app.drawer.BooleanToggleAction;

import app.habits.UnitCallbackAction;

import auth.AuthComposables;

import app.model.AppInfo;

import androidx.health.platform.client.proto.Y_2;

import app.layout.compose.a0_2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import g5.Function1;
import kotlin.jvm.functions.Function3;

public final class AnimatedActionsContent implements Function3 {
    public final /* synthetic */ b0_2 $aliasState;
    public final /* synthetic */ boolean $hasContent;
    public final /* synthetic */ Function0 $onClose;
    public final /* synthetic */ Function1 $onDismiss;
    public final /* synthetic */ Function1 $onInfo;
    public final /* synthetic */ AppInfo $overflowTarget;
    public final /* synthetic */ b0_2 $renameState;

    public AnimatedActionsContent(boolean hasContent, Function1 onDismiss, AppInfo appInfo, Function1 onInfo, Function0 onClose, b0_2 renameState, b0_2 aliasState) {
        this.$hasContent = hasContent;
        this.$onDismiss = onDismiss;
        this.$overflowTarget = appInfo;
        this.$onInfo = onInfo;
        this.$onClose = onClose;
        this.$renameState = renameState;
        this.$aliasState = aliasState;
    }

    @Override // g5.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        M.p_2 composer = (M.p_2) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        Y.l_2 modifierCompanion = Y.l_2.a;
        Modifier modifierB = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f);
        Modifier paddedModifier = androidx.compose.foundation.layout.b_2.g(modifierB, 12, 0.0f, 12, 10, 2);
        x.b0_2 rowMeasurePolicy = a0_2.b(x.i.g(0), Y.b_2.s, composer, 54);
        int compositeKeyHash = composer.P;
        m0_2 compositionLocalMap = composer.n();
        Modifier materializedModifier = Y.a_2.c(composer, paddedModifier);
        x0.k_2.h.getClass();
        x0.i nodeFactory = x0.j.b;
        composer.Z();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.i0();
        }
        M.d_2.U(composer, x0.j.f, rowMeasurePolicy);
        M.d_2.U(composer, x0.j.e, compositionLocalMap);
        x0.h_2 setCompositeKey = x0.j.g;
        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compositeKeyHash))) {
            Y_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
        }
        M.d_2.U(composer, x0.j.d, materializedModifier);
        // UNINSTALL is drawn at half alpha when $hasContent is true and at full alpha otherwise.
        // It alone passes a computed alpha and a last argument of 8; the other buttons pass 0.0f
        // with 12.
        float uninstallAlpha = this.$hasContent ? 0.5f : 1.0f;
        composer.V(-1633490746);
        // Uses | rather than || so that composer.g and composer.i are both called on every pass.
        // If either returns true, or the value read back is M.l_2.a, a new UnitCallbackAction with
        // id 1 is built and handed to composer.f0.
        boolean dismissChanged = composer.g(this.$onDismiss) | composer.i(this.$overflowTarget);
        Object uninstallCallback = composer.L();
        V_2 empty = M.l_2.a;
        if (dismissChanged || uninstallCallback == empty) {
            uninstallCallback = new UnitCallbackAction(this.$onDismiss, this.$overflowTarget, 1);
            composer.f0(uninstallCallback);
        }
        Function0 function0 = (Function0) uninstallCallback;
        composer.q(false);
        AuthComposables.actionButton("UNINSTALL", 2131165358, uninstallAlpha, false, function0, composer, 438, 8);
        composer.V(5004770);
        Object renameCallback = composer.L();
        // No inputs are checked for RENAME and ALIAS. Each handler is built only when the value
        // read back is M.l_2.a, using BooleanToggleAction ids 8 and 9 respectively.
        if (renameCallback == empty) {
            renameCallback = new BooleanToggleAction(this.$renameState, 8);
            composer.f0(renameCallback);
        }
        Function0 renameAction = (Function0) renameCallback;
        composer.q(false);
        AuthComposables.actionButton("RENAME", 2131165370, 0.0f, false, renameAction, composer, 197046, 12);
        composer.V(5004770);
        Object aliasCallback = composer.L();
        if (aliasCallback == empty) {
            aliasCallback = new BooleanToggleAction(this.$aliasState, 9);
            composer.f0(aliasCallback);
        }
        Function0 aliasAction = (Function0) aliasCallback;
        composer.q(false);
        AuthComposables.actionButton("ALIAS", 2131165372, 0.0f, false, aliasAction, composer, 197046, 12);
        composer.V(-1633490746);
        boolean infoChanged = composer.g(this.$onInfo) | composer.i(this.$overflowTarget);
        Object infoCallback = composer.L();
        // Same double check as the uninstall handler, this time over $onInfo and $overflowTarget,
        // building a UnitCallbackAction with id 2.
        if (infoChanged || infoCallback == empty) {
            infoCallback = new UnitCallbackAction(this.$onInfo, this.$overflowTarget, 2);
            composer.f0(infoCallback);
        }
        Function0 infoAction = (Function0) infoCallback;
        composer.q(false);
        AuthComposables.actionButton("INFO", 2131165359, 0.0f, false, infoAction, composer, 438, 12);
        // CLOSE gets $onClose as passed in, with no cached wrapper. composer.q(true) then follows
        // the last button.
        AuthComposables.actionButton("CLOSE", 2131165356, 0.0f, false, this.$onClose, composer, 438, 12);
        composer.q(true);
        return Unit.INSTANCE;
    }
}
