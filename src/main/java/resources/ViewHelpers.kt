package resources

import android.content.Context
import android.view.View
import extensions.dpToPx as dpInPx
import extensions.showKeyboard as showKeyboardFor
import face.yoga.skincare.app.utils.hideKeyboard as hideKeyboardFor

/** This many dp in pixels (see [extensions.dpToPx]). */
val Int.dpToPx: Int get() = dpInPx

/** Closes the soft keyboard opened for [view]. */
fun hideKeyboard(context: Context, view: View) = context.hideKeyboardFor(view)

/** Focuses [view] and opens the soft keyboard for it. */
fun showKeyboard(context: Context, view: View) = context.showKeyboardFor(view)
