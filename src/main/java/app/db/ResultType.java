/*
 * Six result categories; declaration order fixes each constant's ordinal value.
 */
package app.db;

public enum ResultType {
    CALCULATOR,
    CURRENCY,
    TIMEZONE,
    SETTINGS,
    COMMAND,
    APP_ACTION
}
