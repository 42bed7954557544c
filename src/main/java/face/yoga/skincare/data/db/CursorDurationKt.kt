package face.yoga.skincare.data.db

import android.database.Cursor

// Maps a stored duration value to its range label.
private fun String?.durationLabelOf(): String = when (this) {
    // Null falls to the shortest range, like unknown values; "MIN_20" gives "5-15".
    null -> "<5"
    "MIN_30", ">15", "upTo30Min" -> ">15"

    "MIN_20", "5-15", "upTo20Min" -> "5-15"

    else -> "<5"
}

fun toDurationRange(value: String?): String = value.durationLabelOf()

// Falls back to defaultValue when the column is missing or the cursor fails.
private fun <T> Cursor.readColumnSafely(
    columnName: String,
    defaultValue: T,
    getValue: Cursor.(Int) -> T
): T = try {
    // A missing column throws IllegalArgumentException; only that and NullPointerException give
    // defaultValue.
    getValue(getColumnIndexOrThrow(columnName))
} catch (e: IllegalArgumentException) {
    defaultValue
} catch (e: NullPointerException) {
    defaultValue
}


fun <T> Cursor.readColumnOrDefault(
    columnName: String,
    defaultValue: T,
    getValue: Cursor.(Int) -> T
): T = readColumnSafely(columnName, defaultValue, getValue)
