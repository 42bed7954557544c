package face.yoga.skincare.common.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that supports text ellipsizing.
 */
class EllipsizingTextView /* Text View Constructors */ @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
  /**
   * Determines if the TextView's text should be updated.
   *
   * This needs to be done in onLayout as we can't determine the size of the TextView until onLayout
   * has been called.
   */
  private var ellipsizePending: Boolean = true

  /**
   * Limits the number of lines to what fits into the view's height and ellipsizes the text at
   * its end.
   */
  private fun ellipsize() {
    // The TextView may not have been laid out yet, if so then the layout may not have been
    // initialised yet
    if (height == 0 || lineHeight == 0) {
      // ellipsizePending stays true here, so the next onLayout tries again once a size is known.
      return
    }

    // We then find out how many lines we can display
    val textHeight = height - paddingTop - paddingBottom

    // Example: height 100, padding 10 + 10 and lineHeight 20 give 80 / 20 = 4 lines. If padding
    // leaves zero or less, one line is still shown.
    val maxLines = (textHeight / lineHeight).coerceAtLeast(1)  // at least one line

    // setMaxLines requests a new layout. Only changing it when the value differs stops onLayout
    // from re-triggering itself.
    if (getMaxLines() != maxLines) {
      setMaxLines(maxLines)
    }
    ellipsize = TextUtils.TruncateAt.END
    ellipsizePending = false
  }

  fun setEllipsizedText(text: CharSequence?) {
    // Posted, so the text is set on a later frame rather than during the caller's layout pass.
    post { applyText(this, text) }
  }

  private fun applyText(view: EllipsizingTextView, text: CharSequence?) {
    view.ellipsizePending = true
    view.setText(text)
  }
  /* End of Ellipsize */

  /* Text View Methods */
  protected override fun onLayout(
    changed: Boolean, left: Int, top: Int, right: Int, bottom: Int
  ) {
    super.onLayout(changed, left, top, right, bottom)

    if (ellipsizePending) {
      ellipsize()
    }
  }

  override fun setText(text: CharSequence?, type: BufferType?) {
    super.setText(text, type)
    // Set after super.setText so the next onLayout recomputes the line limit for the new text.
    ellipsizePending = true

    // Again we need to ellipsize as the text has been updated
    post { ellipsize() }
  }
  /* End of Text View Methods */
}
