package face.yoga.skincare.app.diary.customview

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.Checkable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * One diary answer: its picture over its caption. A click toggles the checked state (only while
 * the view is clickable); a checked view is shown selected, its caption in bold.
 */
class DiaryFieldView(context: Context) : LinearLayoutCompat(context), Checkable {

    /** The [DiaryField.value] this view stands for. */
    var fieldId: Int = 0

    private val image = AppCompatImageView(context)
    private val text = AppCompatTextView(context)
    private var checked = false
    private var checkedStateListener: CheckedStateListener? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(image)
        addView(text)
        setOnClickListener { toggle() }
    }

    fun setImageResource(@DrawableRes imageRes: Int) = image.setImageResource(imageRes)

    fun setTextDescription(@StringRes textRes: Int) = text.setText(textRes)

    fun setCheckedStateListener(listener: CheckedStateListener) {
        checkedStateListener = listener
    }

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        if (this.checked == checked) return
        this.checked = checked
        isSelected = checked
        text.setTypeface(null, if (checked) Typeface.BOLD else Typeface.NORMAL)
        checkedStateListener?.onCheckedChanged(id, checked)
    }

    override fun toggle() {
        isChecked = !checked
    }
}
