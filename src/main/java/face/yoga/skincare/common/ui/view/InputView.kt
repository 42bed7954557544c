/*
 * A text field wrapped in a card: a Material TextInputLayout around an EditText, styled from XML
 * attributes, the enabled state, focus and an optional error message. Construction reads the
 * attributes first and then configures the views. Focus changes drive the card stroke, the error
 * text and the soft keyboard, while setError only stores the message id that those focus changes
 * read.
 */
package face.yoga.skincare.common.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout
import ui.binding.InputViewBinding
import app.resources3.ColorResources
import face.yoga.skincare.app.R.styleable as ResourceIds
import face.yoga.skincare.app.R.style as StyleRes2
import resources.dpToPx
import resources.hideKeyboard
import resources.showKeyboard

open class InputView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {

  protected val binding: InputViewBinding = InputViewBinding.inflate(
    LayoutInflater.from(context), this
  )

  private var textRes: Int = 0
  private var hintRes: Int = 0
  private var helperRes: Int = 0
  private var iconRes: Int = 0
  /**
   * Null means no error; a non-null string id is shown only while the field is unfocused.
   */
  private var nullableErrorRes: Int? = null

  // -1 means that no end icon mode was set in the attributes
  private var endIconMode: Int = -1
  private var focusListener: ((Boolean) -> Unit)? = null

  init {
    readAttributes(attributeSet)
    setupViews()
  }

  private fun setupViews() {
    if (textRes != 0) {
      binding.editText.setText(textRes)
    }
    // Without a hint the field becomes a centred single value: the floating hint and its top
    // padding are removed and the end icon is turned off.
    if (hintRes != 0) {
      binding.inputLayout.hint = context.getString(hintRes)
    } else {
      binding.inputLayout.isHintEnabled = false
      binding.inputLayout.setPadding(
        binding.inputLayout.paddingLeft,
        0,
        binding.inputLayout.paddingRight,
        binding.inputLayout.paddingBottom
      )
      binding.inputLayout.endIconMode = TextInputLayout.END_ICON_NONE
      binding.editText.gravity = Gravity.CENTER
      binding.editText.setTextAppearance(StyleRes2.subHeadline1)
    }
    if (helperRes != 0) {
      binding.inputLayout.helperText = context.getString(helperRes)
    }
    // Runs after the no-hint branch, so an endIconMode attribute overrides the END_ICON_NONE set
    // there.
    if (endIconMode != -1) {
      binding.inputLayout.endIconMode = endIconMode
    }
    if (iconRes != 0) {
      binding.inputLayout.setEndIconDrawable(iconRes)
    }
    if (inputType != 0) {
      binding.editText.inputType = inputType
    }
    binding.editText.setOnFocusChangeListener { view, isFocused ->
      onFocusChanged(this, binding, view, isFocused)
    }
    updateColors()
  }

  private fun onFocusChanged(
    view: InputView,
    binding: InputViewBinding,
    textView: View,
    hasFocus: Boolean
  ) {
    view.focusListener?.invoke(hasFocus)
    // The error only shows once focus is lost; with an error id set, losing focus gives a 1dp
    // secondary_red stroke plus the error text, and regaining focus gives a 1dp base_blue_gray
    // stroke and clears the text.
    val hasError = view.nullableErrorRes != null && !hasFocus
    val strokePx = if (hasFocus || hasError) 1.dpToPx else 0
    binding.cardView.setStrokeWidth(strokePx)
    binding.cardView.setStrokeColor(
      ColorStateList.valueOf(
        view.context.getColor(
          if (hasError) ColorResources.secondary_red else ColorResources.base_blue_gray
        )
      )
    )
    binding.inputLayout.error =
      if (hasError) view.context.getString(requireNotNull(view.nullableErrorRes)) else null

    binding.cardView.invalidate()

    val context = view.context

    // Leaving the field hides the soft keyboard; entering it shows the keyboard for the EditText.
    if (!hasFocus) {
      hideKeyboard(context, view.binding.root)
    } else {
      showKeyboard(context, view.binding.editText)
    }
  }

  private fun readAttributes(attributeSet: AttributeSet?) {
    val typedArray = context.obtainStyledAttributes(
      attributeSet,
      ResourceIds.InputView, 0, 0
    )
    textRes = typedArray.getResourceId(ResourceIds.InputView_android_text, 0)
    hintRes = typedArray.getResourceId(ResourceIds.InputView_android_hint, 0)
    helperRes = typedArray.getResourceId(ResourceIds.InputView_helperText, 0)
    iconRes = typedArray.getResourceId(ResourceIds.InputView_android_icon, 0)

    endIconMode = typedArray.getInt(
      ResourceIds.InputView_endIconMode,
      -1
    )
    // Defaults to the EditText's current inputType, so a layout without android:inputType keeps
    // what the inflated EditText declares.
    inputType = typedArray.getInt(ResourceIds.InputView_android_inputType, inputType)
    // Assigning isEnabled goes through the setEnabled override, so the enabled colours are applied
    // here and again by setupViews.
    isEnabled = typedArray.getBoolean(ResourceIds.InputView_android_enabled, true)
    typedArray.recycle()
  }

  /**
   * Reads through inputLayout.editText and returns 0 when no EditText is attached, but writes to
   * binding.editText directly.
   */
  var inputType: Int
    get() = binding.inputLayout.editText?.inputType ?: 0
    set(value) {
      binding.editText.inputType = value
    }

  var hint: String
    get() = binding.inputLayout.hint.toString()
    set(value) {
      binding.inputLayout.hint = value
    }

  var text: String
    get() = binding.editText.text.toString()
    set(value) {
      binding.editText.setText(value)
    }

  /**
   * A disabled field gets the gray card and text colours, and its EditText is disabled too so it
   * stops accepting input.
   */
  private fun updateColors() {
    binding.cardView.setCardBackgroundColor(
      context.getColor(if (isEnabled) ColorResources.base_white_100 else ColorResources.base_gray_10)
    )
    binding.editText.setTextColor(
      context.getColor(if (isEnabled) ColorResources.base_blue_gray else ColorResources.base_gray_80)
    )
    binding.editText.isEnabled = isEnabled
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    updateColors()
  }

  fun addTextWatcher(textWatcher: TextWatcher) {
    binding.editText.addTextChangedListener(textWatcher)
  }

  fun setFocusListener(listener: (Boolean) -> Unit) {
    focusListener = listener
  }

  /**
   * Only stores the id and redraws the card; the stroke and error text change on the next focus
   * change, and null clears them then.
   */
  fun setError(@StringRes errorRes: Int?) {
    nullableErrorRes = errorRes
    binding.cardView.invalidate()
  }

  fun focusInput() {
    binding.editText.requestFocus()
  }

  /**
   * Replaces any filters already on the EditText instead of adding to them.
   */
  fun setFilters(filters: Array<InputFilter>) {
    binding.editText.filters = filters
  }
}
