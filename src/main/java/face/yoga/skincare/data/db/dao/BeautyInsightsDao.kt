package face.yoga.skincare.data.db.dao

import android.content.ContentValues
import face.yoga.skincare.data.db.FacetoryDatabase
import face.yoga.skincare.data.model.BeautyInsightModel
import face.yoga.skincare.data.model.BeautyInsightModel.Companion.COLUMN_ID
import face.yoga.skincare.data.model.BeautyInsightModel.Companion.COLUMN_IMAGE_KEY
import face.yoga.skincare.data.model.BeautyInsightModel.Companion.COLUMN_TEXT_HTML
import face.yoga.skincare.data.model.BeautyInsightModel.Companion.COLUMN_TITLE
import face.yoga.skincare.data.model.BeautyInsightModel.Companion.TABLE_NAME
import javax.inject.Inject

/**
 * The beauty insights' table [BeautyInsightModel.TABLE_NAME] through the app's database, in id
 * order. Blocking: callers run it off the main thread. The schema of the current database
 * version has no such table (the migration to version 24 dropped it), so the table must exist
 * before this is used.
 */
class BeautyInsightsDao @Inject constructor(private val database: FacetoryDatabase) {

    fun count(): Int = database.query("SELECT COUNT(*) FROM $TABLE_NAME", null).use {
        if (it.moveToFirst()) it.getInt(0) else 0
    }

    fun getAll(): List<BeautyInsightModel> =
        database.query("SELECT * FROM $TABLE_NAME ORDER BY $COLUMN_ID", null).use { c ->
            generateSequence {
                if (!c.moveToNext()) null else BeautyInsightModel(
                    id = c.getInt(c.getColumnIndexOrThrow(COLUMN_ID)),
                    imageKey = c.getString(c.getColumnIndexOrThrow(COLUMN_IMAGE_KEY)),
                    titleRes = c.getString(c.getColumnIndexOrThrow(COLUMN_TITLE)),
                    textHtml = c.getString(c.getColumnIndexOrThrow(COLUMN_TEXT_HTML))
                )
            }.toList()
        }

    fun deleteAll() {
        database.openHelper.writableDatabase.delete(TABLE_NAME, null, null)
    }

    fun insertAll(list: List<BeautyInsightModel>) {
        val db = database.openHelper.writableDatabase
        list.forEach {
            db.insert(TABLE_NAME, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
                put(COLUMN_ID, it.id)
                put(COLUMN_IMAGE_KEY, it.imageKey)
                put(COLUMN_TITLE, it.titleRes)
                put(COLUMN_TEXT_HTML, it.textHtml)
            })
        }
    }
}
