/*
 * Shows a selectable purchase plan card with four texts, whose border, divider and title tint
 * follow its checked state. An optional android:color attribute replaces the green palette.
 * setAlwaysSelectedTitles pins the title tint, so later setChecked calls leave it alone. Unlike
 * the feedbacks card, this view has no loading state, so setChecked applies at once.
 */
package face.yoga.skincare.app.purchase

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.PurchaseItemBinding
import app.resources3.ColorResources
import face.yoga.skincare.app.R.styleable as StyleableResources

class SelectablePurchaseBoxView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), Checkable {

    private var checked = false
    private var alwaysSelected = false
    private val binding = PurchaseItemBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Zero when no android:color attribute was given in the layout.
     */
    private var colorRes = 0

    override fun isChecked(): Boolean = checked

    init {
        context.obtainStyledAttributes(
            attributeSet,
            StyleableResources.SelectablePurchaseBoxView, 0, 0
        ).apply {
            colorRes = getResourceId(StyleableResources.SelectablePurchaseBoxView_android_color, 0)
            recycle()
        }
    }

    // Keeps the title highlighted regardless of the checked state
    fun setAlwaysSelectedTitles() {
        // Setting the flag stops setChecked from overwriting the tint that the next lines apply.
        alwaysSelected = true
        val color = if (colorRes == 0) ColorResources.primary_green else colorRes
        binding.textBoxTitle.backgroundTintList = ColorStateList.valueOf(context.getColor(color))
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked

        // A custom color serves as both the default and the light shade; otherwise the default is
        // primary_green and the light shade is primary_green_light.
        val colorDefault = if (colorRes == 0) ColorResources.primary_green else colorRes
        val colorLight = if (colorRes == 0) ColorResources.primary_green_light else colorRes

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

        binding.imageBorder.setStrokeColorResource(colorDefault)
        binding.imageBorder.isVisible = checked
        // Recolors the divider through its background, using the light shade when checked and
        // base_gray_20 otherwise.
        binding.viewDivider.setBackgroundResource(color)
        if (!alwaysSelected) {
            binding.textBoxTitle.backgroundTintList = ColorStateList.valueOf(context.getColor(imgColor))
        }
    }

    override fun toggle() {
        isChecked = !isChecked
    }

    fun setData(title: String, period: String, price: String, pricePerDay: String) {
        binding.textBoxTitle.text = title
        binding.textPeriod.text = period
        binding.textPrice.text = price
        binding.textPricePerDay.text = pricePerDay
    }
}
