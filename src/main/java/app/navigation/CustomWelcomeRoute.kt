package app.navigation

import android.net.Uri
import androidx.navigation.NavController

/**
 * Navigates by Uri rather than destination id. The default Uri is parsed anew for each
 * construction.
 */
class CustomWelcomeRoute constructor(
    controller: NavController,
    uri: Uri = Uri.parse("exampleapp://new_ob_custom_welcome")
) : DeepLinkNavigation(controller, uri)
