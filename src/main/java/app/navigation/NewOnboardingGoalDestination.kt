/*
 * Hands DeepLinkNavigation a NavController and a Uri, which is parsed from a fixed deep-link
 * string unless the caller supplies one.
 */
package app.navigation

import android.net.Uri
import androidx.navigation.NavController

class NewOnboardingGoalDestination(
    controller: NavController,
    uri: Uri = Uri.parse("exampleapp://new_ob_main_goal")
) : DeepLinkNavigation(controller, uri)
