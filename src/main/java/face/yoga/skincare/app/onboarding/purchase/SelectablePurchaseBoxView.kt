/*
 * A selectable subscription plan card that shows a title, period, price and per-day price. It
 * implements Checkable so that a group of cards can mark one of them as chosen. setChecked is the
 * only method that stores the state and restyles the card, toggle goes through it, and isChecked
 * only reads the stored flag.
 */
package face.yoga.skincare.app.onboarding.purchase

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable

import androidx.constraintlayout.widget.ConstraintLayout

import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.SelectablePurchaseBoxBinding

class SelectablePurchaseBoxView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr), Checkable {

    private val binding = SelectablePurchaseBoxBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Only setChecked and toggle change this flag. It starts false, but the card's look matches it
     * only after the first setChecked call.
     */
    private var checked: Boolean = false

    fun setPlanInfo(title: String, period: String, price: String, pricePerDay: String) {
        with(binding) {
            tvTitle.text = title
            tvPeriod.text = period
            tvPrice.text = price
            tvPricePerDay.text = pricePerDay
        }
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(state: Boolean) {
        checked = state
        val gradientBackground = if (state) R.color.orange_red else R.color.gray
        val imageVisibility = if (state) View.VISIBLE else View.GONE
        val titleBackgroundTint = if (state) R.color.orange_red else R.color.gray_30
        binding.imageBorder.visibility = imageVisibility
        binding.gradientBackground.setBackgroundResource(gradientBackground)
        binding.tvTitle.backgroundTintList = ColorStateList.valueOf(
            context.getColor(titleBackgroundTint)
        )
    }

    override fun toggle() {
        // Flips the flag, then assigns it through isChecked. That calls setChecked, which redraws
        // the border, gradient and title tint for the new state.
        checked = checked.not()
        isChecked = checked
    }
}
