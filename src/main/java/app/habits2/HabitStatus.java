/*
 * Reordering these constants changes their ordinal() and compareTo results.
 */
package app.habits2;

public enum HabitStatus {
    DONE,
    MISSED,
    TODAY_PENDING,
    OFF;

    HabitStatus() {

    }
}
