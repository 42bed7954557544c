/*
 * Bundles a date string, an age, a main goal and the chosen face parts.
 */
package presale

import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.MainGoal

data class PresaleInfo(
    val date: String,
    val age: Int,
    val goal: MainGoal,
    val areas: List<FacePart>
)
