/*
 * Bundles a day number, a name and a list of per-area point results.
 */
package app.viewmodel.factory2

import face.yoga.skincare.domain.usecase.userdetails.AddGeneratedProgramPointsUseCase

data class PersonalProgramCompleteUi(
    val dayNumber: Int,
    val name: String,
    val areas: List<AddGeneratedProgramPointsUseCase.Result>
)
