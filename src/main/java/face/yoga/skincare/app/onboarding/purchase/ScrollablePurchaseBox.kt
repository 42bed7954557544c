/*
 * A checkable purchase box that inflates its own layout as its child and shows the title, period
 * and per-day price passed to bindContent. The checked state lives in a private flag. setChecked
 * updates the flag, shows the border image only when checked, and switches the title background
 * between a gradient and an unchecked drawable. toggle goes through setChecked, so the visuals
 * always follow the flag.
 */
package face.yoga.skincare.app.onboarding.purchase

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.ScrollablePurchaseBoxBinding

class ScrollablePurchaseBox @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), Checkable {

  private var isBoxChecked: Boolean = false

  /**
   * Passing true for attachToRoot adds the inflated views directly under this ConstraintLayout, so
   * no separate addView call is needed.
   */
  private val binding = ScrollablePurchaseBoxBinding.inflate(
    LayoutInflater.from(context),
    this,
    /* attachToRoot = */ true
  )

  fun bindContent(
    title: String,
    period: String,
    pricePerDay: String
  ) {
    binding.textTitle.text = title
    binding.textPeriod.text = period
    binding.textPricePerDay.text = pricePerDay
  }

  override fun isChecked(): Boolean = isBoxChecked

  override fun setChecked(isChecked: Boolean) {
    isBoxChecked = isChecked
    val bgDrawable = if (isBoxChecked) {
      R.drawable.scrollable_box_gradient
    } else {
      R.drawable.scrollable_box_unchecked_bg
    }
    binding.imageBorder.isVisible = isChecked
    binding.textTitle.setBackgroundResource(bgDrawable)
  }

  override fun toggle() {
    isChecked = isChecked.not()
  }
}
