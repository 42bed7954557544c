/*
 * Implements SkinCareLessonsDao with hand-written SQL on the given RoomDatabase. Reads share
 * query, which binds arguments, walks the cursor and maps each row with toModel. Writes use the
 * open helper's writable database. toValues stores each enum as its name and toModel reads it back
 * with valueOf, so a stored name that no constant has makes the whole read throw
 * IllegalArgumentException.
 */
package face.yoga.skincare.data.db.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.core.content.contentValuesOf
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import face.yoga.skincare.data.model.SkinCareLessonModel
import face.yoga.skincare.data.model.SkinCareLessonModel.Companion as Lessons
import face.yoga.skincare.domain.entity.SkinCareCourseType
import face.yoga.skincare.domain.entity.SkinCareLessonState
import face.yoga.skincare.domain.entity.SkinCareLessonType

/**
 * [SkinCareLessonsDao] over the app's database, for the skin_care_lessons table of its older
 * versions (version 24 dropped the table, so FacetoryDatabase gives no DAO for it). Enums are
 * stored by name.
 */
class SkinCareLessonsDaoImpl(private val database: RoomDatabase) : SkinCareLessonsDao {

    /**
     * One transaction covers the list, so if any insert throws, none remain. A conflicting row is
     * replaced.
     */
    override suspend fun insertAll(lessons: List<SkinCareLessonModel>) = database.runInTransaction {
        lessons.forEach {
            database.openHelper.writableDatabase.insert(Lessons.TABLE_NAME, SQLiteDatabase.CONFLICT_REPLACE, it.toValues())
        }
    }

    /**
     * No ORDER BY is given, so lessons come back in whatever order SQLite yields them.
     */
    override suspend fun getAllLessons(): List<SkinCareLessonModel> = query("SELECT * FROM skin_care_lessons")

    /**
     * Matches only rows whose course_type text equals the literal exactly; toValues writes that
     * text from courseType.name.
     */
    override suspend fun getAllBasicLessons(): List<SkinCareLessonModel> =
        query("SELECT * FROM skin_care_lessons WHERE course_type = 'BASIC_SKIN_CARE'")

    /**
     * Same exact-text filter as for the basic lessons, with the other literal.
     */
    override suspend fun getAllAcneLessons(): List<SkinCareLessonModel> =
        query("SELECT * FROM skin_care_lessons WHERE course_type = 'ACNE'")

    /**
     * LIMIT 1 leaves at most one row, and firstOrNull gives null when there is none. There is no
     * ORDER BY, so when several rows qualify, SQLite decides which one is returned.
     */
    override suspend fun getBeforeYouStartLesson(): SkinCareLessonModel? =
        query("SELECT * FROM skin_care_lessons WHERE course_type = 'BEFORE_YOU_START' LIMIT 1").firstOrNull()

    /**
     * Gives null when no row has the id.
     */
    override suspend fun getLessonById(id: Int): SkinCareLessonModel? =
        query("SELECT * FROM skin_care_lessons WHERE id = ?", id).firstOrNull()

    /**
     * Arguments bind in placeholder order: position first, then id. An id with no row changes
     * nothing and raises no error.
     */
    override suspend fun updateVideoPosition(id: Int, position: Long) =
        database.openHelper.writableDatabase.execSQL("UPDATE skin_care_lessons SET video_position = ? WHERE id = ?", arrayOf<Any>(position, id))

    /**
     * State is written by name, which is the form toModel reads back with valueOf.
     */
    override suspend fun updateState(id: Int, state: SkinCareLessonState) =
        database.openHelper.writableDatabase.execSQL("UPDATE skin_care_lessons SET state = ? WHERE id = ?", arrayOf<Any>(state.name, id))

    /**
     * Deletes every row but keeps the table.
     */
    override suspend fun deleteAll() = database.openHelper.writableDatabase.execSQL("DELETE FROM skin_care_lessons")

    /**
     * use closes the cursor even when a row fails to map.
     */
    private fun query(sql: String, vararg args: Any): List<SkinCareLessonModel> =
        database.query(SimpleSQLiteQuery(sql, args)).use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.toModel()) }
        }

    /**
     * Throws IllegalArgumentException when the column is absent.
     */
    private fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(column))

    /**
     * duration is read as an Int and videoPosition as a Long, matching the model's types.
     */
    private fun Cursor.toModel() = SkinCareLessonModel(
        id = getInt(getColumnIndexOrThrow(Lessons.COLUMN_ID)),
        titleResId = text(Lessons.TITLE_RES_ID),
        url = text(Lessons.COLUMN_URL),
        type = SkinCareLessonType.valueOf(text(Lessons.COLUMN_TYPE)),
        duration = getInt(getColumnIndexOrThrow(Lessons.COLUMN_DURATION)),
        state = SkinCareLessonState.valueOf(text(Lessons.COLUMN_STATE)),
        videoPosition = getLong(getColumnIndexOrThrow(Lessons.COLUMN_VIDEO_POSITION)),
        courseType = SkinCareCourseType.valueOf(text(Lessons.COLUMN_COURSE_TYPE)),
    )

    /**
     * Enums are stored as their names, and the model's id is written along with them.
     */
    private fun SkinCareLessonModel.toValues() = contentValuesOf(
        Lessons.COLUMN_ID to id,
        Lessons.TITLE_RES_ID to titleResId,
        Lessons.COLUMN_URL to url,
        Lessons.COLUMN_TYPE to type.name,
        Lessons.COLUMN_DURATION to duration,
        Lessons.COLUMN_STATE to state.name,
        Lessons.COLUMN_VIDEO_POSITION to videoPosition,
        Lessons.COLUMN_COURSE_TYPE to courseType.name,
    )
}
