/*
 * View helpers as extensions on Fragment, Context and Activity, plus the AppUtils object: toolbar
 * setup, toasts, keyboard hiding and date text in the app locale. Many entries only forward:
 * setupToolbarBackButton to setupToolbar, showMessage and showError to showToast, and the two
 * network ones to showNoInternetDialog.
 */
package face.yoga.skincare.app.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.resources5.StringResources
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows [navIconRes] (when given) and [title] (when given) on [toolbar]; its navigation button
 * goes back through the activity's back dispatcher, so the fragment's back callback handles it.
 */
fun Fragment.setupToolbar(
    toolbar: Toolbar,
    @DrawableRes navIconRes: Int? = null,
    title: String? = null,
) {
    // A null argument leaves the toolbar's current icon or title as it is.
    navIconRes?.let { toolbar.setNavigationIcon(it) }
    title?.let { toolbar.title = it }
    toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
}

fun Fragment.setupToolbarBackButton(toolbar: Toolbar, @DrawableRes navIconRes: Int? = null) =
    setupToolbar(toolbar, navIconRes)

fun Context.showErrorSnackbar(view: View) = showSnackbar(view, StringResources.something_went_wrong)

/**
 * The default text is resolved at each call, from this Context's resources.
 */
fun Context.showToast(text: String = getString(StringResources.something_went_wrong)) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Context.showMessage(text: String = getString(StringResources.something_went_wrong)) = showToast(text)

fun Context.showError() = showToast()

fun Context.showNetworkError() = showNoInternetDialog()

fun Context.showNoNetworkDialog() = showNoInternetDialog()

val Context.inputMethodManager: InputMethodManager
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun Context.hideKeyboard(view: View) {
    // Flags 0 asks for no special hide behaviour; the window token picks the window whose keyboard
    // is closed.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Falls back to the decor view when nothing has focus, so there is still a view carrying the
 * window's token.
 */
fun Activity.hideKeyboard() {
    (currentFocus ?: window.decorView).let { hideKeyboard(it) }
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

fun Context.getResourceEntryName(id: Int): String = resources.getResourceEntryName(id)

/** [View.show] and [View.hide] in call form. */
fun show(view: View) = view.show()

fun hide(view: View) = view.hide()

object AppUtils {
    fun getLocale(context: Context): Locale = context.getAppLocale()

    // This and parseDate build the same LONG format for the app locale, so text from one parses
    // with the other; the round trip keeps only the day.
    fun formatDate(context: Context, time: Long): String =
        DateFormat.getDateInstance(DateFormat.LONG, getLocale(context)).format(Date(time))

    /** The moment [formatDate] shows as [text]. */
    fun parseDate(context: Context, text: String): Long =
        DateFormat.getDateInstance(DateFormat.LONG, getLocale(context)).parse(text)!!.time

    fun getInputMethodManager(activity: Activity): InputMethodManager = activity.inputMethodManager
}
