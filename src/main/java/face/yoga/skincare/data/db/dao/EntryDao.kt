package face.yoga.skincare.data.db.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import face.yoga.skincare.data.db.FacetoryDatabase
import face.yoga.skincare.data.model.EntryModel
import face.yoga.skincare.data.model.EntryModel.Companion.COLUMN_DATE
import face.yoga.skincare.data.model.EntryModel.Companion.TABLE_NAME
import javax.inject.Inject

/**
 * The diary's table [EntryModel.TABLE_NAME], one row a day keyed by its date, read and written
 * through the app's database. Blocking: callers run it off the main thread. The schema of the
 * current database version has no such table (the migration to version 24 dropped it), so the
 * table must exist before this is used.
 */
class EntryDao @Inject constructor(private val database: FacetoryDatabase) {

    fun getEntryByDate(date: Long): EntryModel? =
        query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_DATE = ?", date).use {
            if (it.moveToFirst()) it.toEntryModel() else null
        }

    /** The dates from [startDate] to [endDate], both included, that have an entry. */
    fun getIntervalDates(startDate: Long, endDate: Long): List<Long> =
        query("SELECT $COLUMN_DATE FROM $TABLE_NAME WHERE $COLUMN_DATE BETWEEN ? AND ?", startDate, endDate).use {
            generateSequence { if (it.moveToNext()) it.getLong(0) else null }.toList()
        }

    fun insertOrReplace(entry: EntryModel) {
        val values = ContentValues().apply {
            put(COLUMN_DATE, entry.date)
            put(EntryModel.COLUMN_FEELS, entry.feels)
            put(EntryModel.COLUMN_SKIN_TYPE, entry.skinType)
            put(EntryModel.COLUMN_SLEEP_TIME, entry.sleepTime)
            put(EntryModel.COLUMN_FOOD, entry.food)
            put(EntryModel.COLUMN_STRESSFUL, entry.stressful)
            put(EntryModel.COLUMN_OTHER, entry.other)
            put(EntryModel.COLUMN_NOTES, entry.notes)
            put(EntryModel.COLUMN_IMAGE_URI, entry.imageUri)
        }
        database.openHelper.writableDatabase.insert(TABLE_NAME, SQLiteDatabase.CONFLICT_REPLACE, values)
    }

    private fun query(sql: String, vararg args: Long): Cursor =
        database.query(SimpleSQLiteQuery(sql, args.toTypedArray()))

    private fun Cursor.toEntryModel() = EntryModel(
        date = getLong(getColumnIndexOrThrow(COLUMN_DATE)),
        feels = blob(EntryModel.COLUMN_FEELS),
        skinType = blob(EntryModel.COLUMN_SKIN_TYPE),
        sleepTime = blob(EntryModel.COLUMN_SLEEP_TIME),
        food = blob(EntryModel.COLUMN_FOOD),
        stressful = blob(EntryModel.COLUMN_STRESSFUL),
        other = blob(EntryModel.COLUMN_OTHER),
        notes = getString(getColumnIndexOrThrow(EntryModel.COLUMN_NOTES)),
        imageUri = getString(getColumnIndexOrThrow(EntryModel.COLUMN_IMAGE_URI))
    )

    private fun Cursor.blob(column: String): ByteArray? =
        getColumnIndexOrThrow(column).let { if (isNull(it)) null else getBlob(it) }
}
