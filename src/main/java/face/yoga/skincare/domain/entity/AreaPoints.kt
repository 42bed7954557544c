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
    /** The change the last decay made to points (0 or negative); 0 when none. */
    val pointsDiff: Int = 0,
)
