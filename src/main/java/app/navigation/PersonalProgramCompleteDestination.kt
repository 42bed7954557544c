/*
 * Its non-null PersonalProgramCompleteScreenData makes ScreenDestination bundle the data under the
 * screen-data key and navigate to personalProgramCompleteFragment, unless the caller passes
 * another id.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import face.yoga.skincare.domain.navigation.screendata.PersonalProgramCompleteScreenData
import app.resources5.ViewIdentifiers as FragmentIds

class PersonalProgramCompleteDestination(
    controller: NavController,
    @IdRes
    id: Int = FragmentIds.personalProgramCompleteFragment,
    override val screenData: PersonalProgramCompleteScreenData,
) : ScreenDestination(
    controller = controller,
    id = id,
)
