/*
 * Destination carrying PaywallThreeProductsScreenData. Because the data is never null,
 * ScreenDestination always bundles it and navigates with restore state plus the default options'
 * animations.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import face.yoga.skincare.domain.navigation.screendata.PaywallThreeProductsScreenData
import app.resources5.ViewIdentifiers as FragmentIds

class PaywallThreeProductsDestination(
    controller: NavController,
    @IdRes
    id: Int = FragmentIds.paywallThreeProductsFragment,
    override val screenData: PaywallThreeProductsScreenData,
) : ScreenDestination(
    controller = controller,
    id = id,
)
