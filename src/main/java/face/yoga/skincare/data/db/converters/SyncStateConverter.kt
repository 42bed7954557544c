/*
 * Stores ProfileEntity.SyncState by its id, writing a null state as an empty string; on read, any
 * id that matches no entry becomes NEVER_SYNCED.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import face.yoga.skincare.domain.entity.ProfileEntity

class SyncStateConverter {

    @TypeConverter
    fun toId(state: ProfileEntity.SyncState?): String {
        return state?.id ?: ""
    }

    @TypeConverter
    fun fromId(stateId: String?): ProfileEntity.SyncState {
        return ProfileEntity.SyncState.entries.firstOrNull { it.id == stateId }
            ?: ProfileEntity.SyncState.NEVER_SYNCED
    }

}
