package app.consent.resources

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Clickable span that invokes [onClickAction] when clicked.
 *
 * @param underlined underline span text.
 * @param onClickAction called when the span is clicked.
 */
class LinkClickSpan(
    private val underlined: Boolean,
    private val onClickAction: () -> Unit
) : ClickableSpan() {

    override fun onClick(view: View) {
        onClickAction.invoke()
    }

    /**
     * Does not call super, so the default link colour is not applied; only underlining is set.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = underlined
    }
}
