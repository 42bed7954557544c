/*
 * Room table describing a reminder: day indexes, an hour and minute, whether it is set, and when
 * it was set in milliseconds. The day list is stored in a single column through ListIntConverter.
 * The primary key is built from days, hours, minutes and the set flag, so setAtMillis is not part
 * of it.
 */
package face.yoga.skincare.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import face.yoga.skincare.data.db.converters.ListIntConverter

/**
 * Information about Reminder is saved in this table
 */
@Entity(
    tableName = ReminderInfoModel.TABLE_NAME,
    primaryKeys = [
        ReminderInfoModel.COLUMN_DAYS,
        ReminderInfoModel.COLUMN_HOURS,
        ReminderInfoModel.COLUMN_MINUTES,
        ReminderInfoModel.COLUMN_IS_SET
    ]
)
@TypeConverters(ListIntConverter::class)
data class ReminderInfoModel(
    @ColumnInfo(name = COLUMN_DAYS)
    val daysIndexes: List<Int> = emptyList(),
    @ColumnInfo(name = COLUMN_HOURS)
    val hours: Int = 0,
    @ColumnInfo(name = COLUMN_MINUTES)
    val minutes: Int = 0,
    @ColumnInfo(defaultValue = "0", name = COLUMN_IS_SET)
    val isSet: Boolean,
    @ColumnInfo(defaultValue = "0", name = COLUMN_SET_AT_MILLIS)
    val setAtMillis: Long
) {
    companion object {
        internal const val TABLE_NAME = "reminder_info"
        internal const val COLUMN_DAYS = "days_indexes"
        internal const val COLUMN_HOURS = "hours"
        internal const val COLUMN_MINUTES = "minutes"
        /**
         * Not in the primary key, so two rows that differ only in this value count as the same
         * key.
         */
        internal const val COLUMN_SET_AT_MILLIS = "set_at_millis"
        internal const val COLUMN_IS_SET = "is_set"
    }
}
