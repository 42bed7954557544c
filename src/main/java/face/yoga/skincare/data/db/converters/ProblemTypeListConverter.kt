/*
 * Stores a ProblemType list as one string by turning each entry into its id and handing the ids to
 * ListStringConverter; reading maps the ids back to entries.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import face.yoga.skincare.domain.entity.course.ProblemType

class ProblemTypeListConverter {

    private val listConverter = ListStringConverter()
    
    @TypeConverter
    fun serializeProblemTypes(list: List<ProblemType>): String {
        val ids = list.map { it.id }
        return listConverter.toJsonString(ids)
    }

    @TypeConverter
    fun deserializeProblemTypes(value: String): List<ProblemType> {
        val ids: Collection<String> = listConverter.fromJsonString(value)
        // Ids with no matching entry are skipped, so the result can be shorter than the stored
        // list; order and duplicates are kept.
        return ids
            .mapNotNull { id -> ProblemType.entries.firstOrNull { it.id == id } }
    }
    
}
