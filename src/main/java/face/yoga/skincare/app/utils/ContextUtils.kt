/*
 * Gathers Context, Activity and Fragment extensions for showing dialogs and snackbars, setting
 * fragment slide transitions and toolbar up-navigation, resolving resource ids by name, converting
 * dp to px, and building intents for URLs, the Play Store and system settings. The Fragment
 * helpers that use mainActivity need the fragment to be attached to a MainActivity, or the cast
 * throws. The dialog helpers build a fresh dialog on each call and show it at once, so the Context
 * must be able to host a window.
 */
package face.yoga.skincare.app.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis

import face.yoga.skincare.app.FacetoryApp
import face.yoga.skincare.app.main.MainActivity

import app.resources5.DrawableResources
import app.resources5.LayoutIds
import app.resources5.StringResources
import app.resources5.ViewIdentifiers

/**
 * The dialog can't be cancelled with back or an outside tap, so the OK button is the only way out;
 * with a null listener the button just dismisses it.
 */
fun Context.showNoInternetDialog(listener: DialogInterface.OnClickListener? = null) {
    MaterialAlertDialogBuilder(this)
        .setCancelable(false)
        .setMessage(StringResources.no_internet_connection)
        .setPositiveButton(StringResources.dialog_ok, listener)
        .create()
        .show()
}

fun Context.showNoInternetSnackbar(view: View) {
    showSnackbar(view, StringResources.no_internet_connection)
}

/**
 * Entering slides forward along X with a decelerating curve, and returning slides the opposite way
 * with the default curve; both use durationMs, 1000 ms unless given.
 */
fun Fragment.applyFragmentTransitions(durationMs: Long = 1000L) {
    enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
        this.duration = durationMs
        interpolator = DecelerateInterpolator(1.5f)
    }
    returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {
        this.duration = durationMs
    }
}

fun Fragment.configToolbarWithNavController(
    toolbar: MaterialToolbar,
    @DrawableRes icBack: Int = DrawableResources.icon_24_line_arrow_left,
    title: String? = null
) {
    // The NavController is read once here and captured by the click listener below.
    val navController = mainActivity.navController

    toolbar.apply {
        setNavigationIcon(icBack)
        setNavigationOnClickListener { navController.navigateUpOnClick(it) }
        title?.let { setTitle(it) }
    }
}

/**
 * Top-level destinations come from the graph's start destination, so at the start destination
 * navigateUp falls back to the listener, which returns false and does nothing; elsewhere it pops
 * one level.
 */
private fun NavController.navigateUpOnClick(view: View){
    val configuration =
        AppBarConfiguration.Builder(this.graph).setOpenableLayout(null).setFallbackOnNavigateUpListener {
            return@setFallbackOnNavigateUpListener false }.build()

    NavigationUI.navigateUp(this, configuration)
}

/**
 * Scales by the display density, so 16 dp on a density of 2.0 gives 32f px.
 */
fun Context.dpToPx(valueInDp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, resources.displayMetrics)

/**
 * The cast throws if the Application subclass is not FacetoryApp.
 */
val Activity.facetoryApp: FacetoryApp
    get() = application as FacetoryApp

fun Context.getDrawableIdByName(name: String): Int {
    // getIdentifier returns 0 for an unknown name; takeIf turns 0 into null so the lookup throws
    // Resources.NotFoundException instead of returning an invalid id.
    val id = resources.getIdentifier(name, "drawable", packageName).takeIf { it != 0 }
    return id ?: throw Resources.NotFoundException("String with key = $name not found!")
}

val Fragment.mainActivity: MainActivity
    get() = activity as MainActivity

/**
 * Resources throws NotFoundException when the id is unknown.
 */
fun Context.getResourceEntryName2(@IdRes id: Int): String {
    return resources.getResourceEntryName(id)
}

fun Context.getStringIdByName(name: String): Int {
    // Same 0-to-exception rule as getDrawableIdByName, for string resources.
    val id = resources.getIdentifier(name, "string", packageName).takeIf { it != 0 }
    return id ?: throw Resources.NotFoundException("String with key = $name not found!")
}

fun Context.openUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // If no installed activity handles the URI, nothing happens and no error reaches the caller.
    if (intent.resolveActivity(packageManager) != null) {
        ContextCompat.startActivity(this, intent, null)
    }
}

fun Context.openPlayStore() {
    // The market: scheme opens a store app; if none exists, the web URL is tried, and that second
    // start can still throw if no browser is installed.
    try {
        ContextCompat.startActivity(this, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")), null)
    } catch (e: ActivityNotFoundException) {
        ContextCompat.startActivity(this, Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")), null)
    }
}

fun Fragment.setStatusBarColor(@ColorInt color: Int) {
    // Does nothing when the fragment is detached and activity is null.
    activity?.window?.statusBarColor = color
}

fun Fragment.setStatusBarColorRes(@ColorRes colorRes: Int) {
    // requireContext throws if the fragment is not attached.
    setStatusBarColor(ContextCompat.getColor(requireContext(), colorRes))
}

fun Context.createNotificationSettingsIntent(): Intent = Intent().apply {
    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
    putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    // NEW_TASK lets the intent be started from a non-Activity Context.
    flags += Intent.FLAG_ACTIVITY_NEW_TASK
}

fun Context.createAppDetailsIntent(): Intent = Intent().apply {
    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // The package: URI selects this app's own system details page.
    data = Uri.parse("package:$packageName")
}

fun Context.showDialogWithMessage(
    listener: DialogInterface.OnClickListener? = null,
    @StringRes textResId: Int = StringResources.something_went_wrong_try_again
) {
    // Same fixed-exit dialog as showNoInternetDialog, with a caller-chosen message.
    MaterialAlertDialogBuilder(this)
        .setCancelable(false)
        .setMessage(textResId)
        .setPositiveButton(StringResources.dialog_ok, listener)
        .create()
        .show()
}

fun Context.showSnackbar(
    view: View,
    @StringRes titleIdRes: Int = StringResources.something_went_wrong
) {
    // Short snackbar attached from the given view; the message is resolved here from titleIdRes.
    Snackbar.make(view, getString(titleIdRes), Snackbar.LENGTH_SHORT)
        .show()
}

fun Context.showErrorDialog(
    title: String = getString(StringResources.oops_unable_to_load_the_data),
    message: String = getString(StringResources.this_is_not_what_we_expected_either_please),
    buttonText: String = getString(StringResources.ok),
    onErrorClicked: (() -> Unit)? = null
) {
    // With a null root, the layout's root view has no parent layout params during inflation.
    val view = LayoutInflater.from(this).inflate(LayoutIds.dialog_error, null)
    // requireViewById throws if the layout lacks one of these ids.
    view.requireViewById<TextView>(ViewIdentifiers.title).text = title
    view.requireViewById<TextView>(ViewIdentifiers.message).text = message
    view.requireViewById<MaterialButton>(ViewIdentifiers.ok_button).text = buttonText
    // The dialog is created before the click listener so the lambda can capture it; it stays
    // cancelable, and cancelling it skips onErrorClicked.
    val dialog = AlertDialog.Builder(this)
        .setView(view)
        .create()
    view.requireViewById<MaterialButton>(ViewIdentifiers.ok_button).setOnClickListener {
        dialog.dismiss()
        // Dismissal comes before the callback, so the callback runs with the dialog already
        // closing.
        onErrorClicked?.invoke()
    }

    // A transparent window background leaves only the inflated layout's own drawing visible.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
}
