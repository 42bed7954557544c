/*
 * A card option with a start icon, a text and an end icon, whose activated state is copied onto
 * the card and onto each child. The constructor inflates the binding, reads the XML attributes
 * into fields and applies them once through updateViews. Nothing outside the constructor calls
 * updateViews, so the fields are fixed after construction. Click listeners are attached to the
 * inner card rather than to this view.
 */
package face.yoga.skincare.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import face.yoga.skincare.app.R.styleable as ResourceIds
import app.resources3.StringIds
import face.yoga.skincare.app.R.style as StyleRes2
import face.yoga.skincare.common.ui.getBoldSpannable
import ui.binding.OptionTwoIconsBinding

class OptionTwoIconsView : FrameLayout {

  private var binding: OptionTwoIconsBinding? = null
  @DrawableRes private var iconStartRes: Int = 0
  private var textRes: Int = StringIds.empty
  @DrawableRes private var iconEndRes: Int = 0
  @StyleRes private var textAppearance: Int = 0

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
  constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : this(
      context,
      attributeSet,
      defStyleAttr,
      0)

  constructor(
      context: Context,
      attributeSet: AttributeSet?,
      defStyleAttr: Int,
      defStyleRes: Int) : super(context, attributeSet, defStyleAttr, defStyleRes) {
    // readAttributes sets isActivated before updateViews runs, so the children receive the value
    // from XML.
    inflateBinding()
    readAttributes(attributeSet)
    updateViews()
  }

  private fun updateViews() {
    binding?.apply {
      // The text appearance is applied before the text, and the text is turned into a plain String
      // first. Any styling on the resource is dropped before getBoldSpannable builds its own
      // spans.
      title.setTextAppearance(textAppearance)
      title.text = context.getText(textRes).toString().getBoldSpannable()
      startIcon.setImageResource(iconStartRes)
      endIcon.setImageResource(iconEndRes)
      // Activation is copied only at this point, so a later change to this view's isActivated does
      // not reach the card or its children.
      cardView.isActivated = isActivated
      title.isActivated = isActivated
      startIcon.isActivated = isActivated
      endIcon.isActivated = isActivated
    }
  }

  private fun readAttributes(attributeSet: AttributeSet?) {
    val typedAttribute =
        context.obtainStyledAttributes(attributeSet, ResourceIds.OptionTwoIconsView, 0, 0)
    iconStartRes =
        typedAttribute.getResourceId(ResourceIds.OptionTwoIconsView_android_drawableStart, 0)
    textRes = typedAttribute.getResourceId(ResourceIds.OptionTwoIconsView_android_text, StringIds.empty)
    iconEndRes =
        typedAttribute.getResourceId(ResourceIds.OptionTwoIconsView_android_drawableEnd, 0)
    isActivated = typedAttribute.getBoolean(ResourceIds.OptionTwoIconsView_android_state_activated, false)
    textAppearance =
        typedAttribute.getResourceId(
            ResourceIds.OptionTwoIconsView_android_textAppearance, StyleRes2.body1)
    typedAttribute.recycle()
  }

  private fun inflateBinding() {
    val layoutInflater = LayoutInflater.from(context)
    binding = OptionTwoIconsBinding.inflate(layoutInflater, this, true)
  }

  override fun setOnClickListener(l: OnClickListener?) {
    // The listener goes to cardView, so taps on the card fire it, while this FrameLayout keeps no
    // listener of its own.
    binding?.apply { cardView.setOnClickListener(l) }
  }
}
