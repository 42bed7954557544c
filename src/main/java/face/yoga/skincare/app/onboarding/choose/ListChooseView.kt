/*
 * Radio group that builds one inflated radio button per model and reports the chosen model's
 * external id. setItems replaces all buttons and maps a fresh view id to each model. Check changes
 * go back through this same group, which runs the optional callback and then updates selectedItem.
 */
package face.yoga.skincare.app.onboarding.choose

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.IdRes
import face.yoga.skincare.app.R

class ListChooseView(
    context: Context,
    attributeSet: AttributeSet?
) : RadioGroup(context, attributeSet), RadioGroup.OnCheckedChangeListener {

    private val verticalMargin = resources.getDimensionPixelSize(R.dimen.onboarding_choose_btn_margin)
    private val marginStart = resources.getDimensionPixelSize(R.dimen.onboarding_choose_btn_margin_start)
    private val marginEnd = resources.getDimensionPixelSize(R.dimen.onboarding_choose_btn_margin_end)

    private val inflater = LayoutInflater.from(context)
    /**
     * One params instance is shared by every added button, so all get the same margins set in
     * init.
     */
    private val buttonLayoutParams = LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT
    )

    private val itemsById = hashMapOf<Int, ChooseRadioButtonModel>()
    private var checkedChangeCallback: (() -> Unit)? = null

    init {
        setOnCheckedChangeListener(this)

        buttonLayoutParams.apply {
            marginStart = this@ListChooseView.marginStart
            marginEnd = this@ListChooseView.marginEnd
            bottomMargin = verticalMargin
            topMargin = verticalMargin
        }
    }

    private fun createRadioButton(
        title: String,
        @IdRes id: Int,
        isChecked: Boolean
    ): RadioButton {
        // Inflated without a parent, so the button gets its layout params only from addView in
        // setItems.
        return (inflater.inflate(R.layout.choose_item_view, null) as RadioButton).apply {
            text = title
            this.id = id
            this.isChecked = isChecked
        }
    }

    /**
     * View ids come from generateViewId and differ from each model's externalId; for example, two
     * models give two new ids, each mapped back to its model. The models' order is the button
     * order.
     */
    fun setItems(buttons: Set<ChooseRadioButtonModel>) {
        removeAllViews()

        buttons.forEach {
            val id = View.generateViewId()

            itemsById[id] = it

            addView(
                createRadioButton(it.title, id, it.isChecked),
                buttonLayoutParams
            )
        }
    }

    fun setOnChooseAction(block: () -> Unit) {
        checkedChangeCallback = block
    }

    /**
     * The callback runs before selectedItem changes, so inside it selectedItem still holds the
     * previous choice. getValue throws if checkedId has no entry in itemsById.
     */
    override fun onCheckedChanged(
        group: RadioGroup?,
        @IdRes checkedId: Int
    ) {
        checkedChangeCallback?.invoke()

        selectedItem = itemsById
            .getValue(checkedId)
            .externalId
    }

    data class ChooseRadioButtonModel(
        @IdRes val externalId: Int,
        val isChecked: Boolean,
        val title: String
    )

    /**
     * Stays null until the first check change, then holds that model's externalId, not the view
     * id.
     */
    var selectedItem: Int? = null
        private set
}
