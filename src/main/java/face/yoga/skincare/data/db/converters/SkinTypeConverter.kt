/*
 * Stores SkinType by its description text; stored text that matches no description reads back as
 * NORMAL, so changing a description maps existing rows to NORMAL.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import face.yoga.skincare.domain.entity.userinfo.SkinType

class SkinTypeConverter {

    @TypeConverter
    fun toDescription(skinType: SkinType): String {
        return skinType.description
    }

    @TypeConverter
    fun fromDescription(value: String): SkinType {
        return SkinType.entries.firstOrNull { it.description == value } ?: SkinType.NORMAL
    }

}
