/*
 * Names three granularities, DAY, WEEK and MONTH, with no fields of their own.
 */
package app.backup3;

public enum Period {

    DAY,
    WEEK,
    MONTH;

    Period() {
    }
}
