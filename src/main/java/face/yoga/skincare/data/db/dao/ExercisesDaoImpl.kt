/*
 * Implements ExercisesDao with hand-written SQL on the given RoomDatabase instead of
 * Room-generated code. Writes go to the open helper's writable database. Reads go through query,
 * which binds the arguments, walks the cursor and turns each row into an ExerciseModel with
 * toModel. toModel and toValues mirror each other column for column: benefits and steps go through
 * Gson with listType, and every other field maps straight across.
 */
package face.yoga.skincare.data.db.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.core.content.contentValuesOf
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.model.ExerciseModel
import face.yoga.skincare.data.model.ExerciseModel.Companion as Exercises
import face.yoga.skincare.data.util.GsonUtil

/**
 * [ExercisesDao] over the app's database, for the exercises table of its older versions (version 24
 * dropped the table, so FacetoryDatabase gives no DAO for it). Lists are stored as JSON text.
 */
class ExercisesDaoImpl(private val database: RoomDatabase) : ExercisesDao {

    /**
     * Captures List<String> together with its element type, so that Gson can rebuild benefits and
     * steps from their column text.
     */
    private val listType = object : TypeToken<List<String>>() {}.type

    /**
     * Every insert shares one transaction, so an exception partway rolls back the whole list. A
     * row meeting a conflict is replaced rather than kept twice. An empty list commits nothing.
     */
    override suspend fun insertExercises(exercises: List<ExerciseModel>) = database.runInTransaction {
        exercises.forEach {
            database.openHelper.writableDatabase.insert(Exercises.TABLE_NAME, SQLiteDatabase.CONFLICT_REPLACE, it.toValues())
        }
    }

    /**
     * No ORDER BY is given, so rows come back in whatever order SQLite yields them.
     */
    override suspend fun getAllExercises(): List<ExerciseModel> = query("SELECT * FROM exercises")

    /**
     * The id is bound to the placeholder. When no row has that id, firstOrNull gives null.
     */
    override suspend fun getExerciseById(exerciseId: Int): ExerciseModel? =
        query("SELECT * FROM exercises WHERE id = ?", exerciseId).firstOrNull()

    /**
     * Removes every row but keeps the table and its schema.
     */
    override suspend fun deleteAll() = database.openHelper.writableDatabase.execSQL("DELETE FROM exercises")

    /**
     * COUNT(*) always yields one row, so the 0 branch only guards a cursor that has no row at all.
     */
    override suspend fun getExerciseCount(): Int =
        database.query(SimpleSQLiteQuery("SELECT COUNT(*) FROM exercises")).use { if (it.moveToFirst()) it.getInt(0) else 0 }

    /**
     * The term is bound, then wrapped in % on both sides by SQL concatenation, so it matches
     * anywhere in description. For example, "jaw" matches "Relaxes the jawline". A % or _ inside
     * the term still acts as a LIKE wildcard. An empty term becomes "%%" and matches every
     * non-null description.
     */
    override suspend fun searchExercises(query: String): List<ExerciseModel> =
        query("SELECT * FROM exercises WHERE description LIKE '%' || ? || '%'", query)

    /**
     * Arguments bind in order to the ? placeholders. use closes the cursor even when toModel
     * throws. Each row that moveToNext reaches becomes one model.
     */
    private fun query(sql: String, vararg args: Any): List<ExerciseModel> =
        database.query(SimpleSQLiteQuery(sql, args)).use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.toModel()) }
        }

    /**
     * Looks the column up by name. getColumnIndexOrThrow throws IllegalArgumentException when the
     * column is absent instead of reading a wrong index.
     */
    private fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(column))

    /**
     * Every field is read by column name, so the column order of SELECT * does not matter.
     * benefits and steps hold JSON arrays that Gson turns back into lists.
     */
    private fun Cursor.toModel() = ExerciseModel(
        id = getInt(getColumnIndexOrThrow(Exercises.COLUMN_ID)),
        category = text(Exercises.COLUMN_CATEGORY),
        url = text(Exercises.COLUMN_URL),
        benefits = GsonUtil.gson().fromJson(text(Exercises.COLUMN_BENEFITS), listType),
        fileName = text(Exercises.COLUMN_FILENAME),
        imageKey = text(Exercises.COLUMN_IMAGE_KEY),
        subtitleKey = text(Exercises.COLUMN_SUBTITLE_KEY),
        steps = GsonUtil.gson().fromJson(text(Exercises.COLUMN_STEPS), listType),
        lockType = text(Exercises.COLUMN_LOCK_TYPE),
        aboutResKey = text(Exercises.COLUMN_ABOUT),
        name = text(Exercises.COLUMN_NAME),
        instructionResKey = text(Exercises.COLUMN_INSTRUCTION),
        instructionDuration = getInt(getColumnIndexOrThrow(Exercises.COLUMN_INSTRUCTION_DURATION)),
    )

    /**
     * The inverse of toModel. The model's own id is written as well, rather than left for the
     * database to assign.
     */
    private fun ExerciseModel.toValues() = contentValuesOf(
        Exercises.COLUMN_ID to id,
        Exercises.COLUMN_CATEGORY to category,
        Exercises.COLUMN_URL to url,
        Exercises.COLUMN_BENEFITS to GsonUtil.gson().toJson(benefits),
        Exercises.COLUMN_FILENAME to fileName,
        Exercises.COLUMN_IMAGE_KEY to imageKey,
        Exercises.COLUMN_SUBTITLE_KEY to subtitleKey,
        Exercises.COLUMN_STEPS to GsonUtil.gson().toJson(steps),
        Exercises.COLUMN_LOCK_TYPE to lockType,
        Exercises.COLUMN_ABOUT to aboutResKey,
        Exercises.COLUMN_NAME to name,
        Exercises.COLUMN_INSTRUCTION to instructionResKey,
        Exercises.COLUMN_INSTRUCTION_DURATION to instructionDuration,
    )
}
