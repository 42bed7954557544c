package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import face.yoga.skincare.domain.entity.userinfo.Avatar

/**
 * Restores an [Avatar] from its stored image name.
 */
class AvatarConverter {

    @TypeConverter
    fun fromImageName(value: String?): Avatar? {
        // Null or unknown names give null; the first matching entry wins.
        return Avatar.entries.firstOrNull { it.imageName == value }
    }

}
