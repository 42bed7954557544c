/*
 * Carries a user name and a list of point results, one per area.
 */
package app.course.ui

import face.yoga.skincare.domain.usecase.userdetails.AddGeneratedProgramPointsUseCase

data class PelraLorCompleteUi(
    val userName: String,
    val areas: List<AddGeneratedProgramPointsUseCase.Result>,
)
