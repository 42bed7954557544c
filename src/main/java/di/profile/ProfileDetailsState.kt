package di.profile

import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import face.yoga.skincare.domain.entity.userinfo.SkinType

/** The profile details the edit-profile screen shows and compares: skin type, focus areas, goal. */
data class ProfileDetailsState(
    val skinType: SkinType? = null,
    val focusAreas: Set<FacePart> = emptySet(),
    val mainGoal: MainGoal = MainGoal.NONE,
)
