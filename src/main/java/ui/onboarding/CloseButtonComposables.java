/*
 * Holds one shared ComposableLambda wrapping CLOSE_VARIANT under a fixed integer key.
 */
package ui.onboarding;

import U.ComposableLambda;

public abstract class CloseButtonComposables {
    public static final ComposableLambda composable = new ComposableLambda(474794759, CloseButtonContent.CLOSE_VARIANT, false);
}
