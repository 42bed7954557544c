package app.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import face.yoga.skincare.app.utils.getFadeNavOptions
import face.yoga.skincare.domain.navigation.screendata.PaywallSourceScreenData

/**
 * screenData must stay before uri, because the uri default puts its source into the path. The
 * transition fades by default.
 */
class ObTimerDialogDestination(
    controller: NavController,
    private val screenData: PaywallSourceScreenData,
    uri: Uri = Uri.parse("facetory://ob_timer_dialog/${screenData.source}"),
    navOptions: NavOptions = getFadeNavOptions(),
) : DeepLinkDestination(controller, uri, navOptions)
