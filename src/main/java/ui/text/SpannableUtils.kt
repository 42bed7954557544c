/*
 * Marks a substring of a Spannable as clickable and returns the same Spannable for chaining.
 */
package ui.text

import android.text.Spannable
import android.text.Spanned

fun Spannable.addClickableSpan(
        clickableText: String,
        start: Int? = null,
        clickAction: () -> Unit
): Spannable {
    // Without start, the first occurrence is used, e.g. "Terms" in "See Terms" spans 4 to 9; an
    // absent substring gives -1, and no span is set.
    val clickableStart = start ?: indexOf(clickableText)
    val clickableEnd = clickableStart + clickableText.length
    if (clickableStart >= 0) {
        val clickableSpan = ActionClickableSpan(clickAction)
        setSpan(clickableSpan, clickableStart, clickableEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}
