/*
 * Reshapes the makeup_report table from a single report_json column into one column per report
 * field, driven by a Room open callback. The callback stops if the skin_tone column already
 * exists. Otherwise, inside one transaction, migrate copies each decodable row into
 * makeup_report_new and swaps that table in, then backfillColorRecommendations fills empty
 * recommendation columns. The backfill must run after the swap because it writes to the renamed
 * table.
 */
package face.yoga.skincare.data.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import face.yoga.skincare.data.api.dto.MakeupReportApiResponse
import face.yoga.skincare.data.api.dto.MakeupReportDto
import face.yoga.skincare.data.mappers.toMakeupReportModel
import kotlinx.serialization.json.Json

object MakeupReportMigrations {
    /**
     * Ignoring unknown keys lets stored JSON that carries extra fields still decode into the
     * response or DTO types.
     */
    private val reportJson = Json { ignoreUnknownKeys = true }

    /**
     * The order must match the binding in migrateMakeupReportRows: id through image_uri take
     * positions 1 to 13 as strings, and created_at takes position 14.
     */
    private const val COLUMNS = "`id`, `skin_tone`, `skin_undertone`, `color_season`, `contrast`, `eye_color`, " +
        "`hair_color`, `face_shape`, `eye_shape`, `nose_shape`, `lip_shape`, `color_recommendations_json`, " +
        "`image_uri`, `created_at`"

    /**
     * The schema's own DDL still creates makeup_report with one report_json column, while
     * MakeupReportModel and its DAO use one column per report field: on each open a table of the
     * older shape is rebuilt into the newer one.
     */
    object Callback : RoomDatabase.Callback() {
        override fun onOpen(db: SupportSQLiteDatabase) {
            // LIMIT 0 returns no rows, but the cursor still lists the table's columns, and
            // getColumnIndex gives -1 for a missing one.
            val upToDate = db.query("SELECT * FROM `makeup_report` LIMIT 0").use { it.getColumnIndex("skin_tone") >= 0 }
            if (upToDate) return
            // If any step throws, endTransaction runs without the success mark, so the drop and
            // rename roll back and the old table stays for the next open.
            db.beginTransaction()
            try {
                MakeupReportMigrations.migrate(db)
                MakeupReportMigrations.backfillColorRecommendations(db)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }

    private fun createNewMakeupReportTableSql() =
        "CREATE TABLE IF NOT EXISTS `makeup_report_new` (`id` TEXT NOT NULL, `skin_tone` TEXT NOT NULL, " +
            "`skin_undertone` TEXT NOT NULL, `color_season` TEXT NOT NULL, `contrast` TEXT NOT NULL, " +
            "`eye_color` TEXT NOT NULL, `hair_color` TEXT NOT NULL, `face_shape` TEXT NOT NULL, " +
            "`eye_shape` TEXT NOT NULL, `nose_shape` TEXT NOT NULL, `lip_shape` TEXT NOT NULL, " +
            "`color_recommendations_json` TEXT NOT NULL, `image_uri` TEXT NOT NULL, " +
            "`created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))"

    /**
     * With OR REPLACE, two old rows that share an id leave only the later one copied.
     */
    private fun insertNewMakeupReportSql() =
        "INSERT OR REPLACE INTO `makeup_report_new` ($COLUMNS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"

    /**
     * An old row's report_json holds the API answer (or only its report part); a row whose JSON
     * reads as neither is not carried over.
     */
    private fun migrateMakeupReportRows(db: SupportSQLiteDatabase, statement: SupportSQLiteStatement) {
        db.query("SELECT `id`, `report_json`, `image_uri`, `created_at` FROM `makeup_report`").use { cursor ->
            while (cursor.moveToNext()) {
                val text = cursor.getString(1)
                // Decoding tries the whole API answer first, then the bare report wrapped in a
                // response; if both fail, getOrNull gives null and continue skips the row.
                val response = runCatching { reportJson.decodeFromString(MakeupReportApiResponse.serializer(), text) }
                    .recoverCatching { MakeupReportApiResponse(reportJson.decodeFromString(MakeupReportDto.serializer(), text)) }
                    .getOrNull() ?: continue
                // Column 0 is the id and column 2 is the image URI, following the SELECT order
                // above.
                val model = response.toMakeupReportModel(reportJson, cursor.getString(0), cursor.getString(2))
                val values = listOf(
                    model.id, model.skinTone, model.skinUndertone, model.colorSeason, model.contrast, model.eyeColor,
                    model.hairColor, model.faceShape, model.eyeShape, model.noseShape, model.lipShape,
                    model.colorRecommendationsJson, model.imageUri,
                )
                // The one compiled statement is reused for every row, so its bindings are cleared
                // before each set.
                statement.clearBindings()
                values.forEachIndexed { index, value -> statement.bindString(index + 1, value) }
                // With 13 string values, created_at lands at position 14, the last placeholder.
                statement.bindLong(values.size + 1, cursor.getLong(3))
                statement.executeInsert()
            }
        }
    }

    /** A row with no stored recommendations gets an empty list, which the entity mapper reads. */
    private fun updateColorRecommendations(db: SupportSQLiteDatabase, statement: SupportSQLiteStatement) {
        // Only rows whose color_recommendations_json is exactly the empty string are picked.
        db.query("SELECT `id` FROM `makeup_report` WHERE `color_recommendations_json` = ?", arrayOf("")).use { cursor ->
            while (cursor.moveToNext()) {
                statement.clearBindings()
                // Position 1 is the SET value and position 2 is the WHERE id.
                statement.bindString(1, "[]")
                statement.bindString(2, cursor.getString(0))
                statement.executeUpdateDelete()
            }
        }
    }

    // Rebuilds makeup_report by copying its rows into makeup_report_new and swapping the tables.
    fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(createNewMakeupReportTableSql())
        db.compileStatement(insertNewMakeupReportSql()).use { statement ->
            migrateMakeupReportRows(db, statement)
        }
        // Dropping before renaming frees the makeup_report name; report_json does not carry over
        // because the new table has no such column.
        db.execSQL("DROP TABLE `makeup_report`")
        db.execSQL("ALTER TABLE `makeup_report_new` RENAME TO `makeup_report`")
    }

    fun backfillColorRecommendations(db: SupportSQLiteDatabase) {
        db.compileStatement(
            "UPDATE `makeup_report` SET `color_recommendations_json` = ? WHERE `id` = ?"
        ).use { statement ->
            updateColorRecommendations(db, statement)
        }
    }
}
