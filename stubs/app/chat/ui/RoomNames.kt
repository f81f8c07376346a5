// Stand-in names for androidx.sqlite's connection and query types as the app's copied Room code in app.chat.ui
// names them (SqliteConnection: androidx.sqlite.SQLiteConnection, SqlQuery: androidx.sqlite.db.SupportSQLiteQuery).
package app.chat.ui

typealias SqliteConnection = androidx.sqlite.SQLiteConnection
typealias SqlQuery = androidx.sqlite.db.SupportSQLiteQuery
