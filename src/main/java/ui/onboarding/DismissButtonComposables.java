/*
 * Holds one shared ComposableLambda wrapping DISMISS_VARIANT, which draws the same close icon.
 */
package ui.onboarding;

import U.ComposableLambda;

public abstract class DismissButtonComposables {
    public static final ComposableLambda composable = new ComposableLambda(369501467, CloseButtonContent.DISMISS_VARIANT, false);
}
