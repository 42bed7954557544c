/*
 * A plan card for an onboarding purchase screen that shows the period, the price, a struck-through
 * full per-day price, and either a save-percent label or a free-trial label. Two properties drive
 * its look. subscriptionSelected restyles the background, border and label plate, and
 * discountPercent rewrites the label and shows or hides the full price. Both paths end in
 * updateSelectionColors, which reads both values, so the plate colour stays consistent whichever
 * property changed last.
 */
package face.yoga.skincare.app.onboarding.purchase

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.SelectablePurchaseBoxV15Binding
import face.yoga.skincare.app.utils.highlightText
import face.yoga.skincare.app.utils.setMargins

class SelectablePurchaseBoxView_1_5 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding = SelectablePurchaseBoxV15Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * The setter skips equal values, so assigning the current state does no restyling.
     */
    var subscriptionSelected: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                updateSelectionStyle(value)
            }
        }

    var discountPercent: Int = 0
        set(value) {
            if (field != value) {
                field = value
                updateDiscountLabel(value)
            }
        }

    /**
     * Property setters do not run for initial values, so the defaults are applied here by hand.
     */
    init {
        // SRC_OVER composites any tint over the card's background drawable.
        binding.cardBackground.backgroundTintMode = PorterDuff.Mode.SRC_OVER
        updateSelectionStyle(subscriptionSelected)
        updateDiscountLabel(discountPercent)
    }

    private fun updateDiscountLabel(discountPercent: Int) {
        with(binding) {
            // With a discount of 20, the label shows the save template filled with "20" and the
            // full price is visible. With 0, the label shows the free-trial string and the full
            // price is hidden.
            textFullPricePerDay.isVisible = discountPercent != 0
            textSavePercent.text = if (discountPercent != 0) {
                context.getString(R.string.ob_1_5_save_percent_template, discountPercent.toString())
            } else {
                context.getString(R.string.free_trial)
            }
        }
        // This runs again because the plate colour depends on discountPercent as well as on
        // selection.
        updateSelectionColors(subscriptionSelected)
    }

    private fun updateSelectionStyle(isSelected: Boolean) {
        val containerBackgroundRes = if (isSelected) {
            R.color.orange_red
        } else {
            R.color.white
        }
        binding.viewSelectedBackground.setBackgroundResource(containerBackgroundRes)

        val containerStrokeColor = if (isSelected) {
            // Null clears the border tint while the card is selected.
            null
        } else {
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.lavender))
        }
        binding.viewBorder.backgroundTintList = containerStrokeColor
        updateSelectionColors(isSelected)
    }

    private fun updateSelectionColors(isSelected: Boolean) {
        val mgVerticalRes = if (isSelected) {
            R.dimen.ob_purchase_1_5_save_percent_mg_vertical
        } else {
            R.dimen.ob_purchase_1_5_save_percent_unselected_mg_vertical
        }
        // getDimension returns pixels as a float, and toInt truncates the value. The same value is
        // used for both the top and bottom margins.
        val mgVertical = context.resources.getDimension(mgVerticalRes).toInt()

        // There are three cases: unselected with no discount gives tuna, selected gives no tint at
        // all, and unselected with a discount gives quartz.
        val platePercentageBackground = if (!isSelected && discountPercent == 0) {
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tuna))
        } else if (isSelected) {
            null
        } else {
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.quartz))
        }
        binding.tvFreeTrial.backgroundTintList = platePercentageBackground
        binding.textSavePercent.setMargins(top = mgVertical, bottom = mgVertical)

        val textColorRes = if (isSelected) R.color.white else R.color.lavender
        binding.viewLine.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(context, textColorRes)
        )
    }

    fun bindPlan(
        period: String,
        periodDimension: String,
        price: String,
        fullPricePerDay: String,
        pricePerDay: String,
    ) {
        with(binding) {
            tvPeriod.text = period
            tvDays.text = periodDimension
            tvPrice.text = price
            tvPricePerDay.text = pricePerDay
            // The whole full-price string is passed as the part to style, together with a
            // StrikethroughSpan.
            textFullPricePerDay.highlightText(
                text = fullPricePerDay,
                textForStyling = fullPricePerDay,
                StrikethroughSpan()
            )
        }
    }
}
