/*
 * Helpers for activities and intents. They set up fullscreen and immersive windows, skipping null,
 * finishing or destroyed activities. They also map a promo orientation to an activity orientation
 * constant, open a URI in a viewer, and check that required intent extras are present.
 */
package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.dradario.custompromos.config.settings.PromoOrientation

fun Activity?.enterImmersiveMode() {
  if (checkIfActivityIsInvalid()) {
    return
  }

  // Assigning the flags replaces all earlier system UI flags instead of adding to them. The sticky
  // immersive flag lets bars that were swiped into view hide again.
  this?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
      View.SYSTEM_UI_FLAG_FULLSCREEN or
      View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}

fun Activity?.setFullscreen() {
  if (checkIfActivityIsInvalid()) {
    return
  }

  // requestWindowFeature has to run before the content view is set, or the platform throws.
  this?.requestWindowFeature(Window.FEATURE_NO_TITLE)
  this?.window?.setFlags(
    WindowManager.LayoutParams.FLAG_FULLSCREEN,
    WindowManager.LayoutParams.FLAG_FULLSCREEN
  )
  this?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
}

fun Activity?.checkIfActivityIsInvalid(): Boolean =
  this == null || this.isFinishing || this.isDestroyed

fun Context.mapOrientation(promoOrientation: PromoOrientation): Int {
  // Any other value returns the requested orientation matching the current configuration.
  return when (promoOrientation) {
    PromoOrientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    PromoOrientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    else -> when (resources.configuration.orientation) {
      Configuration.ORIENTATION_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
      Configuration.ORIENTATION_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
      else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
  }
}

fun Activity.openViewUri(uri: String) {
  Intent(Intent.ACTION_VIEW).also {
    it.data = Uri.parse(uri)
    // If no app can handle the URI, the exception is only printed, so callers get no signal that
    // it failed.
    try {
      startActivity(it)
    } catch (exception: ActivityNotFoundException) {
      exception.printStackTrace()
    }
  }
}

fun Intent?.checkExtrasPresent(
  paramKeys: Array<String>, onParamNotFound: (key: String) -> Unit
): Boolean {
  var allExtrasPresent = true
  // Checks every key without stopping early, so onParamNotFound fires once per missing key. For
  // example, keys [a, b] with only a present calls back for b and returns false. A null intent
  // reports every key as missing, and an empty array returns true.
  paramKeys.forEach {
    val hasExtra = this?.hasExtra(it).isTrue()
    if (!hasExtra) {
      onParamNotFound.invoke(it)
    }
    allExtrasPresent = allExtrasPresent && hasExtra
  }
  return allExtrasPresent
}
