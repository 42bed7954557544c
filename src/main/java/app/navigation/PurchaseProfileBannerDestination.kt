/*
 * Defaults to the purchase profile banner fragment, yet its screen data type is
 * SelectableFeedbacksScreenData, passed in at construction and exposed as screenData.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.SelectableFeedbacksScreenData

class PurchaseProfileBannerDestination(
    controller: NavController,
    id: Int = FragmentIds.purchaseProfileBannerFragment,
    screenData: SelectableFeedbacksScreenData
) : ScreenDestination(controller, id) {
    override val screenData: SelectableFeedbacksScreenData = screenData
}
