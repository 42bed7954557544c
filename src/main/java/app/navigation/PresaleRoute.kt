/*
 * Wraps a NavController in a DeepLinkDestination. The target is a fixed app URI by default, and
 * NavOptionsUtils.defaultOptions() is used unless the caller passes other options.
 */
package app.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import face.yoga.skincare.app.utils.NavOptionsUtils

class PresaleRoute(
  controller: NavController,
  uri: Uri = Uri.parse("exampleapp://ob_presale"),
  navOptions: NavOptions = NavOptionsUtils.defaultOptions()
) : DeepLinkDestination(controller, uri, navOptions)
