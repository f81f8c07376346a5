/*
 * A two-branch composable lambda: variant 0 draws the countdown card for a paused package, and any
 * other variant draws the app theme around a new variant-0 instance. The card branch remembers an
 * ActivityCallback and a WaitAction across recompositions, so that they are rebuilt only when
 * their inputs change. Both branches skip their body when the change flags allow it, and both
 * return Unit.
 */
package app.evvibex.ui;

import runtime.Composer;
import runtime.ComposerEmpty;

import callbacks.ActivityCallback;

import app.chat.ui.CloseUtils;

import com.quatedor.ftw.evvibex.PausedAppActivity;

import kotlin.Unit;

import lambdas.ComposableLambdas;

import app.theme.AppTheme;

public final class PausedAppContent implements functions.Function2 {

    /**
     * Picks the branch in invoke: 0 draws the countdown card, and any other value draws the theme
     * wrapper.
     */
    public final int variant;
    public final String packageName;
    public final PauseStore store;
    public final String appLabel;
    public final PausedAppActivity activity;
    public final long waitMillis;

    public PausedAppContent(String packageName, PauseStore store, String appLabel, PausedAppActivity activity, long waitMillis, int variant) {
        this.variant = variant;
        this.packageName = packageName;
        this.store = store;
        this.appLabel = appLabel;
        this.activity = activity;
        this.waitMillis = waitMillis;
    }

    @Override
    public final Object invoke(Object _composer, Object $changed) {
        switch (variant) {
            case 0: {
                Composer $composer = (Composer) _composer;
                // The body runs unless the low two bits of $changed equal 2 and the composer is
                // skipping; in that case skipToGroupEnd keeps the group in step.
                if ((((Number) $changed).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    $composer.startReplaceGroup(5004770);
                    final PausedAppActivity pausedAppActivity = this.activity;
                    boolean changed = $composer.changedInstance(pausedAppActivity);
                    Object it = $composer.rememberedValue();
                    // The callback is rebuilt only when the activity instance changed or the slot
                    // is still empty; otherwise the remembered one is reused.
                    if (changed || it == ComposerEmpty.EMPTY) {
                        it = new ActivityCallback(3, pausedAppActivity);
                        $composer.updateRememberedValue(it);
                    }
                    functions.Function0 function0 = (functions.Function0) it;
                    $composer.endReplaceGroup(false);
                    $composer.startReplaceGroup(-1746271574);
                    // The non-short-circuit | runs every changed check on each pass, so the
                    // composer sees the same sequence of calls; the WaitAction is rebuilt when the
                    // activity, the label or the wait length changes.
                    boolean nameChanged = $composer.changedInstance(pausedAppActivity) | $composer.changedValue(this.appLabel);
                    boolean timeChanged = nameChanged | $composer.changedLong(waitMillis);
                    Object it2 = $composer.rememberedValue();
                    if (timeChanged || it2 == ComposerEmpty.EMPTY) {
                        it2 = new WaitAction(pausedAppActivity, this.appLabel, waitMillis);
                        $composer.updateRememberedValue(it2);
                    }
                    functions.Function0 waitLambda = (functions.Function0) it2;
                    $composer.endReplaceGroup(false);
                    // Gives the card the package name, store, label and both remembered callbacks.
                    CloseUtils.CountdownCard(this.packageName, this.store, this.appLabel, function0, waitLambda, $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) _composer;
                // On each pass that is not skipped, a new variant-0 instance with the same fields
                // is built and handed to rememberLambda under a fixed key.
                if ((((Number) $changed).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Wraps the screen content (variant 0) in the app theme.
                    AppTheme.render(false, ComposableLambdas.rememberLambda(1357324789, new PausedAppContent(packageName, this.store, this.appLabel, this.activity, this.waitMillis, 0), $composer), $composer, 48);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
