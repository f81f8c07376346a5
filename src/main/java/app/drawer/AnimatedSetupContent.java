/*
 * Renders one of two setup screens inside an AnimatedContent block, chosen by the Boolean passed
 * as the second argument of invoke. Both branches read the SetupFragment's prefs, which must
 * already be set. Each branch also wraps the fragment's enable method in a reference that is
 * cached across recompositions. The true branch hands that reference and the stored callback to
 * PermissionSetupScreen.SetupContent. The false branch hands it to SetupScreenKt.SetupScreen,
 * together with a SetupNavigationAction that resets setup and relaunches onboarding, and a
 * BooleanToggleAction that sets the shared state to TRUE.
 */
package app.drawer;

import D.O0_2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.MutableState;
import androidx.health.platform.client.proto.Y_2;

import com.quatedor.ftw.ui.SetupFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.model.AppSettings;

import app.habits.PermissionSetupScreen;
import app.habits.SetupScreenKt;

public final class AnimatedSetupContent implements Function4 {
    /**
     * Passed unchanged as the no-argument callback of the permission screen; the false branch does
     * not use it.
     */
    public final Function0 callback;
    /**
     * Shared with the BooleanToggleAction built in the false branch, which writes TRUE into it.
     */
    public final MutableState state;
    public final SetupFragment fragment;

    public AnimatedSetupContent(SetupFragment setupFragment, Function0 callback, MutableState state) {
        this.fragment = setupFragment;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContent = (AnimatedContentScope) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        M.p_2 composer = (M.p_2) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(animatedContent, "$this$AnimatedContent");
        M.V_2 empty = M.l_2.a;
        SetupFragment setupFragment = this.fragment;
        if (booleanValue) {
            composer.V(218455028);
            AppSettings appSettings = setupFragment.prefs;
            // A null prefs means the fragment's late-initialized property was never set, so
            // Kotlin's uninitialized-property exception is thrown instead of rendering.
            if (appSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            composer.V(5004770);
            boolean changed = composer.i(setupFragment);
            Object enableRef = composer.L();
            // The enable reference is rebuilt only when composer.i reports the fragment changed or
            // composer.L returns the marker M.l_2.a; otherwise the instance stored by f0 on an
            // earlier pass is reused, keeping the same object across passes.
            if (changed || enableRef == empty) {
                O0_2 reference = new O0_2(1, setupFragment, SetupFragment.class, "enable", "enable(Lcom/quatedor/ftw/onboarding/PermissionStatus$Capability;)V", 0, 18);
                composer.f0(reference);
                enableRef = reference;
            }
            h5.g_2 enableFunction = (h5.g_2) enableRef;
            composer.q(false);
            PermissionSetupScreen.SetupContent(appSettings, (functions.OneArgFunction) enableFunction, (functions.NoArgFunction) this.callback, composer, 0);
            composer.q(false);
        } else {
            composer.V(218760843);
            AppSettings appSettings2 = setupFragment.prefs;
            if (appSettings2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            composer.V(5004770);
            boolean changed2 = composer.i(setupFragment);
            Object enableRef2 = composer.L();
            if (changed2 || enableRef2 == empty) {
                O0_2 reference2 = new O0_2(1, setupFragment, SetupFragment.class, "enable", "enable(Lcom/quatedor/ftw/onboarding/PermissionStatus$Capability;)V", 0, 19);
                composer.f0(reference2);
                enableRef2 = reference2;
            }
            h5.g_2 enableFunction2 = (h5.g_2) enableRef2;
            composer.q(false);
            g5.c_2 onEnable = (g5.c_2) enableFunction2;
            composer.V(5004770);
            boolean changed3 = composer.i(setupFragment);
            Object resetAction = composer.L();
            // The reset action follows the same caching rule; it is a SetupNavigationAction with
            // variant 2, which clears setup state and relaunches onboarding.
            if (changed3 || resetAction == empty) {
                resetAction = new SetupNavigationAction(setupFragment, 2);
                composer.f0(resetAction);
            }
            g5.a_2 function0 = (g5.a_2) resetAction;
            Object showAction = Y_2.j(composer, false, 5004770);
            // This toggle is recreated only when the slot holds the marker, not when the fragment
            // changes, since it captures only this.state.
            if (showAction == empty) {
                showAction = new BooleanToggleAction(this.state, 1);
                composer.f0(showAction);
            }
            g5.a_2 onShow = (g5.a_2) showAction;
            composer.q(false);
            SetupScreenKt.SetupScreen(appSettings2, onEnable, function0, onShow, composer, 3072);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
