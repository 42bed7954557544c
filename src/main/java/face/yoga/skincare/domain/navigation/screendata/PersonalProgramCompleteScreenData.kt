/*
 * Navigation arguments for a screen. They carry a day number, the CommonVideoParams analytics
 * values and the list of AddGeneratedProgramPointsUseCase.Result items, in the order the caller
 * supplies them.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.navigation.ScreenData
import face.yoga.skincare.domain.usecase.userdetails.AddGeneratedProgramPointsUseCase

data class PersonalProgramCompleteScreenData(
    val dayNumber: Int,
    val commonVideoParams: CommonContentParams.CommonVideoParams,
    val results: List<AddGeneratedProgramPointsUseCase.Result>,
) : ScreenData
