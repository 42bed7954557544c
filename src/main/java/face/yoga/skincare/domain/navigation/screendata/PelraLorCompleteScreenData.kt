/*
 * Navigation payload passing a list of AddGeneratedProgramPointsUseCase results together with the
 * common video parameters.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.navigation.ScreenData
import face.yoga.skincare.domain.usecase.userdetails.AddGeneratedProgramPointsUseCase

/**
 * Unlike IdWorkoutScreenData, it implements ScreenData directly and keeps commonVideoParams as a
 * plain property.
 */
data class PelraLorCompleteScreenData(
    val results: List<AddGeneratedProgramPointsUseCase.Result>,
    val commonVideoParams: CommonContentParams.CommonVideoParams
) : ScreenData
