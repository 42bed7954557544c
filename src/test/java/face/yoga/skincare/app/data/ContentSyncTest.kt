package face.yoga.skincare.app.data

import android.database.sqlite.SQLiteDatabase
import face.yoga.skincare.app.AppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Job 80: the app's start syncs the content from the stand-in server into the database (the products part). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContentSyncTest {
    private fun count(table: String): Int {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("facetory")
        if (!file.exists()) return 0
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            runCatching { db.rawQuery("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) } }.getOrDefault(0)
        }
    }

    @Test
    fun startFillsTheContentTables() {
        AppRunner.launch().get()
        val synced = AppRunner.runUntil(timeoutMs = 30_000) { count("skin_care_products") > 0 }
        assertTrue("the products from the stand-in server are stored", synced)
    }
}
