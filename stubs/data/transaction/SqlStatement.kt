// Stand-in for androidx.sqlite.SQLiteStatement under a made-up name the app's files use.
package data.transaction

typealias SqlStatement = androidx.sqlite.SQLiteStatement
