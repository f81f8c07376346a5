/*
 * Zero-argument actions bound to a SetupFragment, picked by variant. Variant 0 asks the fragment
 * for the accessibility capability, and variant 1 writes FALSE into its accessibilityGranted
 * state. Every other variant, such as the 2 used by AnimatedSetupContent, resets setup and
 * relaunches onboarding.
 */
package app.drawer;

import android.content.Context;
import android.content.Intent;

import com.quatedor.ftw.onboarding.OnboardingActivity;
import com.quatedor.ftw.ui.SetupFragment;

import app.filter.PermissionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.model.AppSettings;

public final class SetupNavigationAction implements Function0, g5.a_2 {
    public final int variant;
    public final SetupFragment fragment;

    public SetupNavigationAction(SetupFragment setupFragment, int variant) {
        this.variant = variant;
        this.fragment = setupFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SetupFragment setupFragment = this.fragment;
        switch (this.variant) {
            case 0:
                setupFragment.requestCapability(PermissionType.ACCESSIBILITY);
                return unit;
            case 1:
                setupFragment.accessibilityGranted.setValue(Boolean.FALSE);
                return unit;
            default:
                // prefs must be initialized; otherwise the uninitialized-property exception is
                // thrown before anything changes.
                AppSettings appSettings = setupFragment.prefs;
                if (appSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                // Both preference writes happen before OnboardingActivity starts and before the
                // activity from J() is finished, so the settings are already reset when the new
                // activity launches.
                appSettings.setSetupComplete(false);
                AppSettings appSettings2 = setupFragment.prefs;
                if (appSettings2 != null) {
                    appSettings2.resetSetup();
                    int companionId = OnboardingActivity.initialValue;
                    Context context = setupFragment.K();
                    context.startActivity(new Intent(context, OnboardingActivity.class).addFlags(268435456));
                    setupFragment.J().finish();
                    return unit;
                }
                // Reached only if prefs became null after the first check; it throws the same
                // exception rather than launching.
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
        }
    }

    /** invoke under the scrambled Function0 name. */
    @Override
    public final Object b() {
        return invoke();
    }
}
