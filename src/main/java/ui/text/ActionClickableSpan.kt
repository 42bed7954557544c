/*
 * Wraps a lambda in a ClickableSpan so that tapping the spanned text runs that action.
 */
package ui.text

import android.text.style.ClickableSpan
import android.view.View

internal class ActionClickableSpan(private val action: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        action()
    }

}
