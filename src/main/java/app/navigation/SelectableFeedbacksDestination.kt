/*
 * Navigation target that carries SelectableFeedbacksScreenData; its id defaults to
 * ViewIdentifiers.purchaseProfileBannerFragment.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.SelectableFeedbacksScreenData

class SelectableFeedbacksDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.purchaseProfileBannerFragment,
    private val screenData: SelectableFeedbacksScreenData
) : BaseNavigation(controller, id) {
    /**
     * getScreenData returns the screenData given to the constructor.
     */
    override fun getScreenData() = screenData
}
