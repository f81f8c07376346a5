package app.actions;

/**
 * A system action that DeviceActions asks the accessibility service to perform; globalAction is
 * the AccessibilityService.GLOBAL_ACTION_* value sent as the "global_action" extra.
 */
public enum ProactiveTask {
    BACK(1),
    HOME(2),
    RECENTS(3),
    NOTIFICATIONS(4),
    QUICK_SETTINGS(5),
    POWER_DIALOG(6),
    /**
     * Values follow the platform constants, not declaration order. 7 has no entry here.
     */
    LOCK(8),
    SCREENSHOT(9);

    public final int globalAction;

    ProactiveTask(int globalAction) {
        this.globalAction = globalAction;
    }
}
