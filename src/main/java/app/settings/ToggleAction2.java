/*
 * Handles three settings toggles chosen by the constructor used, which fixes variant to 0, 1 or 2
 * and stores the arguments in shared fields whose types differ per variant. Variant 0 starts Drive
 * sign-in, and variant 1 either sets a confirmation flag or launches a disconnect. Variant 2
 * toggles the assistant and resets related state. b and invoke run the same code.
 */
package app.settings;

import android.content.Context;

import com.quatedor.ftw.assistant.AssistantOverlayService;

import runtime.Flow;
import kotlin.Unit;
import app.backup.BackupManager;
import app.chat.ui.FtwRootHelper;
import app.chat.ui.OverlayUtils;
import app.concurrency.CoroutineBuilders;
import app.model.AppSettings;
import kotlin.jvm.functions.Function0;
import c.g_2;
import x5.e_2;

public final class ToggleAction2 implements Function0, g5.a_2 {
    public final int variant;
    public final AppSettings $actions$inlined;
    public final Context $driveSignedIn$delegate;
    public final Object $context$inlined;
    public final Flow $controller$delegate;
    public final Flow $setDriveSignedIn$delegate;
    public final Object $userEmail$delegate;
    public final Object $preference$delegate;

    /**
     * Variant 0: $userEmail$delegate holds the BackupManager and $preference$delegate holds the
     * launcher handed to DriveSignInFlow.
     */
    public ToggleAction2(e_2 scope, Flow flow, Flow flow2, BackupManager backupScreen, g_2 launcher, AppSettings appSettings, Context context) {
        this.variant = 0;
        this.$context$inlined = scope;
        this.$controller$delegate = flow;
        this.$setDriveSignedIn$delegate = flow2;
        this.$userEmail$delegate = backupScreen;
        this.$preference$delegate = launcher;
        this.$actions$inlined = appSettings;
        this.$driveSignedIn$delegate = context;
    }

    /**
     * Variant 1: $preference$delegate holds a Flow that is handed to DisconnectAction alongside
     * the signed-in flow.
     */
    public ToggleAction2(e_2 scope, Flow flow, BackupManager backupScreen, AppSettings appSettings, Context context, Flow flow2, Flow flow3) {
        this.variant = 1;
        this.$context$inlined = scope;
        this.$controller$delegate = flow;
        this.$userEmail$delegate = backupScreen;
        this.$actions$inlined = appSettings;
        this.$driveSignedIn$delegate = context;
        this.$setDriveSignedIn$delegate = flow2;
        this.$preference$delegate = flow3;
    }

    /**
     * Variant 2: $context$inlined holds the Function0 that runs last, and $userEmail$delegate and
     * $preference$delegate are Flows that get cleared to false.
     */
    public ToggleAction2(AppSettings appSettings, Context context, Function0 navigationActions, Flow flow, Flow resetSettings, Flow wipe, Flow clear) {
        this.variant = 2;
        this.$actions$inlined = appSettings;
        this.$driveSignedIn$delegate = context;
        this.$context$inlined = navigationActions;
        this.$controller$delegate = flow;
        this.$setDriveSignedIn$delegate = resetSettings;
        this.$userEmail$delegate = wipe;
        this.$preference$delegate = clear;
    }

    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // The three Object fields are read once up front and cast inside each case, because each
        // holds a different type depending on the constructor.
        Object scopeOrAction = this.$context$inlined;
        Object launcherOrState = this.$preference$delegate;
        Object managerOrState = this.$userEmail$delegate;
        switch (this.variant) {
            case 0:
                // The flag and status text are set synchronously before DriveSignInFlow is
                // launched in the scope, and the flow receives both of these Flows to update
                // later.
                FtwRootHelper.setBoolean(this.$controller$delegate, true);
                this.$setDriveSignedIn$delegate.setValue("Asking Google…");

                Context context = this.$driveSignedIn$delegate;
                BackupManager manager = (BackupManager) managerOrState;
                Flow flow = this.$controller$delegate;
                AppSettings appSettings = this.$actions$inlined;
                Flow flow2 = this.$setDriveSignedIn$delegate;
                DriveSignInFlow flow3 = new DriveSignInFlow(manager, flow2, (g_2) launcherOrState, flow, appSettings, context, null);
                CoroutineBuilders.launch((e_2) scopeOrAction, null, null, flow3, 3);
                break;
            case 1:
                // Two-step disconnect: while the controller flag is false, a call only sets it to
                // true; a call while it is true resets it to false and launches DisconnectAction.
                if (((Boolean) this.$controller$delegate.getValue()).booleanValue()) {
                    this.$controller$delegate.setValue(Boolean.FALSE);
                    Context context2 = this.$driveSignedIn$delegate;
                    Flow signedInState = this.$setDriveSignedIn$delegate;
                    Flow cursor = (Flow) launcherOrState;
                    BackupManager manager2 = (BackupManager) managerOrState;
                    AppSettings appSettings2 = this.$actions$inlined;
                    DisconnectAction action = new DisconnectAction(manager2, appSettings2, context2, signedInState, cursor, null);
                    CoroutineBuilders.launch((e_2) scopeOrAction, null, null, action, 3);
                } else {
                    this.$controller$delegate.setValue(Boolean.TRUE);
                }
                break;
            default:
                // The flag is flipped from the value OverlayUtils.readState returns, and the new
                // value is saved with setAssistantEnabled.
                this.$controller$delegate.setValue(!OverlayUtils.readState(this.$controller$delegate));
                this.$actions$inlined.setAssistantEnabled(((Boolean) this.$controller$delegate.getValue()).booleanValue());
                // Turning the assistant off also disables the overlay setting, clears the second
                // flow and stops the overlay. After this block, in either direction, the two
                // remaining flows are set to false and the stored Function0 is invoked.
                if (!((Boolean) this.$controller$delegate.getValue()).booleanValue()) {
                    this.$actions$inlined.setOverlayEnabled(false);

                    Boolean bool = Boolean.FALSE;
                    this.$setDriveSignedIn$delegate.setValue(bool);

                    boolean z = AssistantOverlayService.isRunning;
                    OverlayUtils.stopOverlay(this.$driveSignedIn$delegate);
                }
                ((Flow) managerOrState).setValue(Boolean.FALSE);
                ((Flow) launcherOrState).setValue(Boolean.FALSE);
                ((Function0) scopeOrAction).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
