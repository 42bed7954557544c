/*
 * Holds the choices used to build a program: skin type, a set of face areas without duplicates,
 * one goal and an ordered list of concerns.
 */
package app.onboarding.generation

import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import face.yoga.skincare.domain.entity.userinfo.SkinConcern
import face.yoga.skincare.domain.entity.userinfo.SkinType

data class ProgramUserInfo(
    val skinType: SkinType,
    val areas: Set<FacePart>,
    val goal: MainGoal,
    val concerns: List<SkinConcern>,
)
