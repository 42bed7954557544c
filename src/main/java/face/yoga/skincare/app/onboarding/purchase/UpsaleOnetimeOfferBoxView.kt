/*
 * A selectable card for a one-time upsell offer, showing a picture, name, price, crossed-out
 * original price and discount badge. subscriptionSelected drives only the frame and checkbox,
 * through updateSelection. init also calls updateSelection, because the setter does not run for
 * the default value. bindOffer fills in the content and can be called independently of the
 * selection state.
 */
package face.yoga.skincare.app.onboarding.purchase

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.UpsaleOnetimeOfferBoxBinding

class UpsaleOnetimeOfferBoxView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding = UpsaleOnetimeOfferBoxBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var subscriptionSelected: Boolean = false
        set(value) {
            // Equal values are ignored, so reassigning the same state does not restyle the card.
            if (field != value) {
                field = value
                updateSelection(value)
            }
        }

    init {
        updateSelection(subscriptionSelected)
    }

    /**
     * A selected card gets an orange-red stroke at the selected width and the check icon. An
     * unselected card gets a gray stroke at the unselected width and the uncheck icon.
     */
    private fun updateSelection(isSelected: Boolean) {
        val containerColorRes = if (isSelected) {
            R.color.orange_red
        } else {
            R.color.gray_30
        }
        val containerStrokeRes = if (isSelected) {
            R.dimen.upsale_container_stroke_width_selected
        } else {
            R.dimen.upsale_container_stroke_width_unselected
        }
        with(binding.container) {
            setStrokeColorResource(containerColorRes)
            setStrokeWidthResource(containerStrokeRes)
        }

        val iconup = if (isSelected) {
            R.drawable.ic_check
        } else {
            R.drawable.ic_uncheck
        }
        binding.checkbox.setImageResource(iconup)
    }

    fun bindOffer(
        @DrawableRes imageRes: Int,
        @StringRes titleRes: Int,
        price: String,
        fullPrice: String,
        discountPercent: Int,
    ) {
        with(binding) {
            ivOfferPicture.setImageResource(imageRes)
            tvOfferName.text = context.getString(titleRes)
            // The price is inserted into the price_only string resource as its one argument rather
            // than shown on its own.
            tvPrice.text = context.getString(R.string.price_only, price)
            tvOriginalPrice.apply {
                text = fullPrice
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }
            // For a discount of 30 the badge reads -30%, where %% produces the literal percent
            // sign. String.format uses the default locale for the digits.
            tvDiscountPercent.text = String.format(Strings.DISCOUNT_PERCENT, discountPercent)
        }
    }

    private companion object {

        private object Strings {
            const val DISCOUNT_PERCENT = "-%d%%"
        }
    }
}
