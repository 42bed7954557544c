/*
 * Maps CourseType to and from its id column; null passes through both ways, and a stored id
 * matching no entry also reads back as null.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import face.yoga.skincare.domain.entity.course.CourseType

class CourseTypeConverter {

    @TypeConverter
    fun fromId(value: String?): CourseType? {
        return CourseType.entries.firstOrNull { it.id == value }
    }

    @TypeConverter
    fun toId(courseType: CourseType?): String? {
        return courseType?.id
    }

}
