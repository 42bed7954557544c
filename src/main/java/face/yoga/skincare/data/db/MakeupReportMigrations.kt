package face.yoga.skincare.data.db

import androidx.sqlite.db.SupportSQLiteDatabase

object MakeupReportMigrations {
    // Rebuilds makeup_report by copying its rows into makeup_report_new and swapping the tables.
    fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(createNewMakeupReportTableSql())
        db.compileStatement(insertNewMakeupReportSql()).use { statement ->
            migrateMakeupReportRows(db, statement)
        }
        // Dropping only after every row is copied keeps the data; the rename then gives the new
        // table the old name.
        db.execSQL("DROP TABLE `makeup_report`")
        db.execSQL("ALTER TABLE `makeup_report_new` RENAME TO `makeup_report`")
    }

    /**
     * Compiled once and reused for every row by id.
     */
    fun backfillColorRecommendations(db: SupportSQLiteDatabase) {
        db.compileStatement(
            "UPDATE `makeup_report` SET `color_recommendations_json` = ? WHERE `id` = ?"
        ).use { statement ->
            updateColorRecommendations(db, statement)
        }
    }
}
