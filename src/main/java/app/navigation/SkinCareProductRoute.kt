package app.navigation

import androidx.navigation.NavController
import app.di.FragmentIds
import face.yoga.skincare.domain.navigation.screendata.SkinCareProductScreenData

/**
 * Screen data is mandatory and exposed by overriding the base property.
 */
class SkinCareProductRoute(
    controller: NavController,
    id: Int = FragmentIds.skinCareProductFragment,
    override val screenData: SkinCareProductScreenData
) : ScreenDestination(controller, id)
