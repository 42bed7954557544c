/*
 * Implements TargetCourseDao with hand-written SQL on the given RoomDatabase. Reads go through
 * query, which binds arguments and turns each cursor row into a model with toModel. Writes use the
 * open helper's writable database. toValues and toModel mirror each other, with the exercise id
 * list written by Gson and read back with idsType.
 */
package face.yoga.skincare.data.db.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.core.content.contentValuesOf
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.model.TargetCourseModel
import face.yoga.skincare.data.model.TargetCourseModel.Companion as Courses
import face.yoga.skincare.data.util.GsonUtil

/**
 * [TargetCourseDao] over the app's database, for the target_courses table of its older versions
 * (version 24 dropped the table, so FacetoryDatabase gives no DAO for it). Exercise ids are stored
 * as JSON text.
 */
class TargetCourseDaoImpl(private val database: RoomDatabase) : TargetCourseDao {

    /**
     * Keeps Int as the element type, so Gson rebuilds a List<Int>. Read as a plain List, Gson
     * would give the numbers as Double.
     */
    private val idsType = object : TypeToken<List<Int>>() {}.type

    /**
     * All inserts run in one transaction, so a thrown insert rolls the list back. A conflicting
     * row is replaced.
     */
    override suspend fun insertAll(courses: List<TargetCourseModel>) = database.runInTransaction {
        courses.forEach {
            database.openHelper.writableDatabase.insert(Courses.TABLE_NAME, SQLiteDatabase.CONFLICT_REPLACE, it.toValues())
        }
    }

    override suspend fun getAll(): List<TargetCourseModel> = query("SELECT * FROM target_courses")

    /**
     * first() throws NoSuchElementException when no row has the id, unlike the nullable by-id
     * reads in the other DAO implementations.
     */
    override suspend fun getById(id: Int): TargetCourseModel =
        query("SELECT * FROM target_courses WHERE id = ?", id).first()

    /**
     * Deletes every row but keeps the table.
     */
    override suspend fun deleteAll() = database.openHelper.writableDatabase.execSQL("DELETE FROM target_courses")

    /**
     * COUNT(*) yields one row, so 0 comes only from an empty cursor.
     */
    override suspend fun count(): Int =
        database.query(SimpleSQLiteQuery("SELECT COUNT(*) FROM target_courses")).use { if (it.moveToFirst()) it.getInt(0) else 0 }

    /**
     * use closes the cursor even when a row fails to map.
     */
    private fun query(sql: String, vararg args: Any): List<TargetCourseModel> =
        database.query(SimpleSQLiteQuery(sql, args)).use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.toModel()) }
        }

    private fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(column))

    /**
     * exercisesCount and duration are read as text, the same form toValues writes them in.
     */
    private fun Cursor.toModel() = TargetCourseModel(
        id = getInt(getColumnIndexOrThrow(Courses.COLUMN_ID)),
        exercisesCount = text(Courses.COLUMN_EXERCISES_COUNT),
        name = text(Courses.COLUMN_NAME),
        description = text(Courses.COLUMN_DESCRIPTION),
        imageKey = text(Courses.COLUMN_IMAGE_KEY),
        duration = text(Courses.COLUMN_DURATION),
        lockType = text(Courses.COLUMN_LOCK_TYPE),
        exercisesIds = GsonUtil.gson().fromJson(text(Courses.COLUMN_EXERCISES), idsType),
    )

    /**
     * exercisesIds become a JSON array; for example [3, 7] is stored as "[3,7]".
     */
    private fun TargetCourseModel.toValues() = contentValuesOf(
        Courses.COLUMN_ID to id,
        Courses.COLUMN_EXERCISES_COUNT to exercisesCount,
        Courses.COLUMN_NAME to name,
        Courses.COLUMN_DESCRIPTION to description,
        Courses.COLUMN_IMAGE_KEY to imageKey,
        Courses.COLUMN_DURATION to duration,
        Courses.COLUMN_LOCK_TYPE to lockType,
        Courses.COLUMN_EXERCISES to GsonUtil.gson().toJson(exercisesIds),
    )
}
