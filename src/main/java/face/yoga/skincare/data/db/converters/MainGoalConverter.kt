/*
 * Stores MainGoal by ordinal, so reordering or inserting entries changes what stored rows mean,
 * and an out-of-range ordinal throws on read.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import face.yoga.skincare.domain.entity.userinfo.MainGoal

class MainGoalConverter {

    @TypeConverter
    fun fromOrdinal(value: Int): MainGoal {
        return MainGoal.entries[value]
    }

    @TypeConverter
    fun toOrdinal(goal: MainGoal): Int {
        return goal.ordinal
    }

}
