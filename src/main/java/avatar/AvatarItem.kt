package avatar

import androidx.annotation.DrawableRes
import face.yoga.skincare.domain.entity.userinfo.Avatar

/** One avatar of the picker: its image and whether it is the chosen one. */
data class AvatarItem(
    val avatar: Avatar,
    val isSelected: Boolean,
    @DrawableRes val drawableId: Int,
)
