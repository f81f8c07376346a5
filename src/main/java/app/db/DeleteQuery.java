/*
 * Wraps one long value with a kind number and, when invoked, runs that kind's action on the
 * argument: a parameterised DELETE on an SQLite connection for kind 0, 2 or any other value, or a
 * DrawScope call for kind 1. The argument must have the type the kind expects, otherwise the cast
 * throws ClassCastException.
 */
package app.db;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.db.sqlite.SqliteConnection;
import app.db.sqlite.SqliteStatement;

public final class DeleteQuery implements g5.Function1 {
    public final int kind;
    public final long value;

    public DeleteQuery(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        long value = this.value;
        switch (kind) {
            case 0:
                SqliteConnection connection = (SqliteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Deletes selection_events rows strictly older than value: with value 1000, a row
                // at 999 is removed and a row at 1000 stays.
                SqliteStatement prepare = connection.prepare("DELETE FROM selection_events WHERE timestamp < ?");
                // The finally block closes the statement even when binding or stepping throws; a
                // single step is enough because DELETE returns no rows.
                try {
                    prepare.bindLong(value, 1);
                    prepare.step();
                    return unit;
                } finally {
                    prepare.close();
                }
            case 1:
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                DrawScope.g0(drawScope, value, 0.0f, 0L, 126);
                return unit;
            case 2:
                SqliteConnection connection2 = (SqliteConnection) obj;
                Intrinsics.checkNotNullParameter(connection2, "_connection");
                // Here value is a row id, and id is the primary key, so at most one row is
                // removed; an unknown id deletes nothing.
                SqliteStatement prepare2 = connection2.prepare("DELETE FROM clipboard_history WHERE id = ?");
                try {
                    prepare2.bindLong(value, 1);
                    prepare2.step();
                    return unit;
                } finally {
                    prepare2.close();
                }
            // Kind 3, and any kind not matched above, deletes clipboard_history rows with the same
            // strict less-than cutoff as kind 0.
            default:
                SqliteConnection connection3 = (SqliteConnection) obj;
                Intrinsics.checkNotNullParameter(connection3, "_connection");
                SqliteStatement prepare3 = connection3.prepare("DELETE FROM clipboard_history WHERE timestamp < ?");
                try {
                    prepare3.bindLong(value, 1);
                    prepare3.step();
                    return unit;
                } finally {
                    prepare3.close();
                }
        }
    }
}
