package app.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import face.yoga.skincare.app.utils.getFadeNavOptions
import face.yoga.skincare.domain.navigation.screendata.OnboardingSelectableScreenData

/**
 * screenData must stay before uri, because the uri default puts its crossDelay into the path. The
 * transition fades unless overridden.
 */
class ObPurchaseSelectableDestination(
    controller: NavController,
    private val screenData: OnboardingSelectableScreenData,
    uri: Uri = Uri.parse("facetory://ob_purchase_selectable/${screenData.crossDelay}"),
    navOptions: NavOptions = getFadeNavOptions(),
) : DeepLinkDestination(controller, uri, navOptions)
