/*
 * Declares the database operations used over tables, raw SQL and ContentValues, returning Cursors,
 * row ids and counts; the optional arguments default to null so callers pass only the clauses they
 * need.
 */
package app.db

import android.content.ContentValues
import android.database.Cursor

interface DatabaseOps {
    /**
     * Takes a list of ContentValues and returns a list of Long, the same result type that insert
     * gives for a single row.
     */
    fun insertMultiple(table: String, nullColumnHack: String? = null, contentValues: List<ContentValues>): List<Long>
    fun rawQuery(rawQuery: String, selectionArgs: Array<String>? = null): Cursor
    /**
     * Declared apart from beginTransaction, so callers control when a transaction starts and ends.
     */
    fun endTransaction()
    fun beginTransaction()
    fun delete(table: String, whereClause: String? = null, whereArgs: Array<String>? = null): Int
    fun insert(table: String, nullColumnHack: String? = null, contentValues: ContentValues): Long
    fun query(
        table: String,
        columns: Array<String>,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        groupBy: String? = null,
        having: String? = null,
        orderBy: String? = null,
        limit: String? = null
    ): Cursor
    fun getRowCount(
        tableName: String,
        whereClause: String? = null,
        whereArgs: Array<String>? = null
    ): Long

}
