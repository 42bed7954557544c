/*
 * A tappable card that shows a text line, a hint and an icon set from XML attributes; it is not an
 * editable field. Construction inflates the layout, then reads and applies the attributes, so
 * values later assigned through hint and text replace those from XML.
 */
package face.yoga.skincare.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ui.binding.ButtonInputViewBinding
import face.yoga.skincare.app.R.styleable as ResourceIds

class ButtonInputView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {

  /**
   * Inflated with attachToRoot true, so the views are children of this frame before the init block
   * fills them.
   */
  private val binding: ButtonInputViewBinding = ButtonInputViewBinding.inflate(
    LayoutInflater.from(context), this, true
  )
  var hint: String
    get() = binding.hint.text.toString()
    set(value) {
      binding.hint.text = value
    }
  var text: String
    get() = binding.text.text.toString()
    set(value) {
      binding.text.text = value
    }

  private var textRes: Int = 0
  private var hintRes: Int = 0
  private var iconRes: Int = 0

  init {
    readAttributes(attributeSet)
    applyAttributes()
  }

  /**
   * The listener goes only to the inner card; super is not called, so the frame itself gets no
   * listener.
   */
  override fun setOnClickListener(listener: OnClickListener?) {
    binding.cardView.setOnClickListener(listener)
  }

  /**
   * A resource id of 0 means the attribute was absent, so the layout's own text, hint or icon is
   * kept.
   */
  private fun applyAttributes() {
    if (textRes != 0) {
      binding.text.setText(textRes)
    }
    if (hintRes != 0) {
      binding.hint.setText(hintRes)
    }
    if (iconRes != 0) {
      binding.icon.setImageResource(iconRes)
    }
  }

  private fun readAttributes(attributeSet: AttributeSet?) {
    val typedArray = context.obtainStyledAttributes(
      attributeSet, ResourceIds.ButtonInputView, 0, 0
    )
    textRes = typedArray.getResourceId(
      ResourceIds.ButtonInputView_android_text, 0
    )
    hintRes = typedArray.getResourceId(
      ResourceIds.ButtonInputView_android_hint, 0
    )
    iconRes = typedArray.getResourceId(
      ResourceIds.ButtonInputView_android_icon, 0
    )
    typedArray.recycle()
  }
}
