package app.navigation

import android.net.Uri
import androidx.navigation.NavController

/**
 * Targets a deep-link URI instead of a fragment id. The default string is parsed on each
 * construction.
 */
class NewOnboardingMainGoalDestination(
    controller: NavController,
    uri: Uri = Uri.parse("facetory://new_ob_main_goal"),
) : DeepLinkDestination(controller, uri)
