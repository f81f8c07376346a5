package app.filter;

/**
 * The capabilities the setup screens ask for. The order matters: the chat screens' capability check
 * and the spend-detection setup texts are keyed on the ordinal (SMS to BATTERY_OPTIMIZATION are 2..5).
 */
public enum PermissionType {
    USAGE_STATS,
    FINANCE_FOLDER,
    /**
     * SMS is ordinal 2: adding or moving an entry above BATTERY_OPTIMIZATION shifts the keyed
     * texts and checks.
     */
    SMS,
    OVERLAY,
    NOTIFICATION_LISTENER,
    BATTERY_OPTIMIZATION,
    CONTACTS,
    CALL_PHONE,
    DEFAULT_LAUNCHER,
    ACCESSIBILITY,
    POST_NOTIFICATIONS;
}
