/*
 * Stores SuggestedTrainingState by enum name; a name that matches no entry reads back as LOCKED,
 * so renaming an entry turns its stored rows into LOCKED.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingState

class SuggestedTrainingStateConverter {

    @TypeConverter
    fun fromName(value: String): SuggestedTrainingState {
        return SuggestedTrainingState.entries.firstOrNull { it.name == value } ?: SuggestedTrainingState.LOCKED
    }

    @TypeConverter
    fun toName(state: SuggestedTrainingState): String {
        return state.name
    }

}
