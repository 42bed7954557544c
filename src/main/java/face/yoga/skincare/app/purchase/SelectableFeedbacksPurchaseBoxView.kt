/*
 * Shows one selectable purchase plan card that inflates its item layout into itself and recolors
 * that layout by selection state. An optional android:color attribute, read at construction,
 * replaces the default green palette. setData fills the six texts, setIsLoading hides them behind
 * a placeholder background, and setChecked recolors the border, divider, price texts and title
 * tint. The view starts in the loading state, so setChecked and toggle do nothing until
 * setIsLoading(false) has been called. Callers should therefore load data first and then check the
 * card.
 */
package face.yoga.skincare.app.purchase

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.binding.FeedbacksPurchaseItemBinding
import app.resources3.ColorResources
import face.yoga.skincare.app.R.style as StyleResources
import face.yoga.skincare.app.R.styleable as StyleableResources

class SelectableFeedbacksPurchaseBoxView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), Checkable {

    private var checked = false
    private var alwaysSelected = false
    /**
     * Starts true, so a check made before setIsLoading(false) is dropped and not replayed later,
     * and checked stays false.
     */
    private var loading = true
    private val binding = FeedbacksPurchaseItemBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Zero means the attribute was absent, and setChecked then falls back to primary_green and
     * primary_green_light.
     */
    private var colorRes = 0

    override fun isChecked(): Boolean = checked

    init {
        context.obtainStyledAttributes(
            attributeSet,
            StyleableResources.SelectablePurchaseBoxView, 0, 0
        ).apply {
            // Reads the color as a resource id and defaults to 0 when the layout omits it.
            colorRes = getResourceId(StyleableResources.SelectablePurchaseBoxView_android_color, 0)
            recycle()
        }
    }

    override fun setChecked(checked: Boolean) {
        // Selection is ignored while the plan data is still loading
        if (loading) return
        this.checked = checked

        // With a custom color both variants use it, so a checked card gets one color for border,
        // divider and title. Without one, the border and title use primary_green and the divider
        // uses primary_green_light.
        val colorDefault = if (colorRes != 0) colorRes else ColorResources.primary_green
        val colorLight = if (colorRes != 0) colorRes else ColorResources.primary_green_light

        val color = if (checked) {
            colorLight
        } else {
            ColorResources.base_gray_20
        }
        val imgColor = if (checked) {
            colorDefault
        } else {
            ColorResources.base_gray_40
        }
        val textColor = if (checked) {
            ColorResources.base_blue_dark
        } else {
            ColorResources.base_gray_80
        }

        // The stroke color is set on every call, but the border is only shown while checked.
        binding.imageBorder.setStrokeColorResource(colorDefault)
        binding.imageBorder.isVisible = checked

        binding.viewDivider.setDividerColorResource(color)

        binding.textPrice.setTextColor(context.getColor(textColor))
        binding.textPriceDescription.setTextColor(context.getColor(textColor))
        binding.textPricePerDay.setTextColor(context.getColor(textColor))
        binding.textPricePerDayDescription.setTextColor(context.getColor(textColor))

        if (!alwaysSelected) {
            binding.textBoxTitle.backgroundTintList = ColorStateList.valueOf(context.getColor(imgColor))
        }
    }

    override fun toggle() {
        // Goes through setChecked, so toggling is also ignored while loading.
        isChecked = !isChecked
    }

    fun setData(title: String, period: String, price: String, priceDescription: String, pricePerDay: String, pricePerDayDescription: String) {
        binding.textBoxTitle.text = title
        binding.textPeriod.text = period
        binding.textPrice.text = price
        binding.textPriceDescription.text = priceDescription
        binding.textPricePerDay.text = pricePerDay
        binding.textPricePerDayDescription.text = pricePerDayDescription
    }

    fun setIsLoading(isLoading: Boolean) {
        loading = isLoading

        binding.textBoxTitle.isInvisible = isLoading
        binding.textPeriod.isInvisible = isLoading
        binding.textPrice.isInvisible = isLoading
        binding.textPriceDescription.isInvisible = isLoading
        binding.textPricePerDay.isInvisible = isLoading
        binding.textPricePerDayDescription.isInvisible = isLoading
        binding.viewDivider.isInvisible = isLoading
        binding.imageShadow.isInvisible = isLoading

        // While loading, the border image serves as a solid placeholder, and it turns transparent
        // afterwards.
        binding.imageBorder.setBackgroundResource(
            if (isLoading)
                ColorResources.secondary_green_excellent
            else android.R.color.transparent
        )
    }

    fun setSubtitlesIsSmall(isSmall: Boolean) {
        binding.textPriceDescription.setTextAppearance(
            if (isSmall) StyleResources.underline4 else StyleResources.body7
        )
    }
}
