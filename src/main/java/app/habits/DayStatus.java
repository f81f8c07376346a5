/*
 * Enumerates the five statuses a day can be given.
 */
package app.habits;

public enum DayStatus {
    DONE,
    MISSED,
    HOLIDAY,
    PENDING,
    EMPTY
}
