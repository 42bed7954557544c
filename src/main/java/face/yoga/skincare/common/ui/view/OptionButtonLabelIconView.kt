/*
 * A card-shaped option button with a title, a button icon and an optional label and image, all set
 * from XML attributes. Construction inflates the layout, then reads the attributes, then applies
 * them. That order matters because reading android:enabled calls the setEnabled override, which
 * styles the views only once the binding exists. The enabled state lives on this view and is
 * copied to the inner button and, when present, the label and icon.
 */
package face.yoga.skincare.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ui.binding.OptionButtonLabelIconBinding
import app.resources3.ColorResources
import face.yoga.skincare.app.R.styleable as ResourceIds
import app.resources3.StringIds

class OptionButtonLabelIconView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {

  private var binding: OptionButtonLabelIconBinding? = null
  private var srcRes: Int = 0
  /**
   * Used as the title when android:text is absent, since applyAttributes always passes textRes to
   * getString.
   */
  private var textRes: Int = StringIds.empty
  private var labelRes: Int = 0
  private var iconRes: Int = 0

  init {
    inflateBinding()
    readAttributes(attributeSet)
    applyAttributes()
  }

  private fun applyAttributes() {
    binding?.let {
      it.title.text = context.getString(textRes)
      it.button.setIconResource(srcRes)

      // A label or icon id of 0 hides that view with GONE so it takes no space, and its text or
      // image is set only when it is shown.
      it.label.visibility = if (labelRes == 0) View.GONE else View.VISIBLE
      if (it.label.visibility == View.VISIBLE) {
        it.label.text = context.getString(labelRes)
      }

      it.icon.visibility = if (iconRes == 0) View.GONE else View.VISIBLE
      if (it.icon.visibility == View.VISIBLE) {
        it.icon.setImageResource(iconRes)
      }

      updateEnabledState()
    }
  }

  private fun readAttributes(attributeSet: AttributeSet?) {
    val typedArray = context.obtainStyledAttributes(
      attributeSet, ResourceIds.OptionButtonLabelIconView, 0, 0
    )
    srcRes = typedArray.getResourceId(
      ResourceIds.OptionButtonLabelIconView_android_src, 0
    )
    textRes = typedArray.getResourceId(
      ResourceIds.OptionButtonLabelIconView_android_text, StringIds.empty
    )
    labelRes = typedArray.getResourceId(
      ResourceIds.OptionButtonLabelIconView_android_label, 0
    )
    iconRes = typedArray.getResourceId(
      ResourceIds.OptionButtonLabelIconView_android_icon, 0
    )
    // Setting isEnabled here runs updateEnabledState through the override, using the label and
    // icon ids read just above.
    isEnabled = typedArray.getBoolean(
      ResourceIds.OptionButtonLabelIconView_android_enabled, true
    )
    typedArray.recycle()
  }

  private fun inflateBinding() {
    binding = OptionButtonLabelIconBinding.inflate(
      LayoutInflater.from(context),
      this /* root */, true /* attachToRoot */
    )
  }

  private fun updateEnabledState() {
    binding?.let {
      it.cardView.setCardBackgroundColor(
        context.getColor(if (isEnabled) ColorResources.base_white_100 else ColorResources.base_gray_20)
      )
      it.button.isEnabled = isEnabled

      // Label and icon are only updated when they have been set.
      if (labelRes != 0) {
        it.label.isEnabled = isEnabled
      }
      if (iconRes != 0) {
        it.icon.isEnabled = isEnabled
      }
    }
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    updateEnabledState()
  }
}
