package app.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import face.yoga.skincare.app.utils.NavOptionsUtils
import face.yoga.skincare.domain.navigation.screendata.OnboardingSelectableScreenData

/**
 * The default uri puts screenData.crossDelay into the path. Within this class, screenData is used
 * only to build it.
 */
class OnboardingPurchaseSelectableDestination(
    controller: NavController,
    private val screenData: OnboardingSelectableScreenData,
    uri: Uri = Uri.parse("exampleapp://ob_purchase_selectable/${screenData.crossDelay}"),
    navOptions: NavOptions = NavOptionsUtils.defaultNavOptions(),
) : DeepLinkDestination(controller, uri, navOptions)
