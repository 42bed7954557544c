/*
 * Stores a string-keyed map of CourseLessonType as one string by swapping each value for its id
 * and passing that Map<String, String> to MapStringConverter; reading maps the ids back to
 * entries.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import face.yoga.skincare.data.model.course.CourseLessonType

class CourseLessonTypeMapConverter {

    private val mapConverter = MapStringConverter()

    @TypeConverter
    fun serializeCourseLessonTypes(map: Map<String, CourseLessonType>): String {
        val lessonTypesToSerialize: Map<String, String> = map.mapValues { entry -> entry.value.id }
        return mapConverter.toJsonString(lessonTypesToSerialize)
    }

    @TypeConverter
    fun deserializeCourseLessonTypes(value: String): Map<String, CourseLessonType> {
        val lessonTypesMap: Map<String, String> = mapConverter.fromJsonString(value)
        return lessonTypesMap
            .mapNotNull { entry ->
                val courseLessonType = CourseLessonType.entries.firstOrNull { it.id == entry.value }
                // An id that matches no entry drops its key instead of failing, so a stored {"a":
                // "x"} where no entry has id "x" reads back as an empty map.
                if (courseLessonType == null) {
                    null
                } else {
                    entry.key to courseLessonType
                }
            }
            .toMap()
    }

}
