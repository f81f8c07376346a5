/*
 * Enumerates three targets: Cursor, SelectionStart and SelectionEnd; ColorFilterLambda uses
 * Cursor.
 */
package app.chat.stream;

public enum CursorTarget {
    Cursor,
    SelectionStart,
    SelectionEnd;
}
