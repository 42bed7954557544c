package face.yoga.skincare.domain.entity

import face.yoga.skincare.domain.entity.userinfo.FacePart
import java.time.LocalDate

/**
 * No range is enforced on points or pointToday.
 */
data class AreaPoints(
    val date: LocalDate,
    val area: FacePart,
    val points: Int,
    val pointToday: Int,
)
