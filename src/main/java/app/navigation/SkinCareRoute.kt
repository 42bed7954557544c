package app.navigation

import androidx.navigation.NavController
import app.di.FragmentIds
import face.yoga.skincare.domain.navigation.screendata.SkinCareScreenData

/**
 * Requires SkinCareScreenData; the default id is FragmentIds.skinCareFragment.
 */
class SkinCareRoute(
    controller: NavController,
    id: Int = FragmentIds.skinCareFragment,
    override val screenData: SkinCareScreenData
) : ScreenDestination(controller, id)
