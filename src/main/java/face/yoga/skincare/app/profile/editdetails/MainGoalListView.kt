/*
 * Renders every MainGoal except NONE as a checkbox row in a vertical list and shows at most one
 * row as checked. populate builds the rows and must run before setSelectedGoal, because that
 * method only updates rows already stored in goalViews. A click first reports the goal to the
 * caller's listener, then checks that row and unchecks all others.
 */
package face.yoga.skincare.app.profile.editdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ui.binding.SkinTypeItemBinding
import face.yoga.skincare.app.R.dimen as DimenRes
import face.yoga.skincare.app.utils.setMargins
import app.resources5.DrawableResources
import face.yoga.skincare.app.utils.getGoalStringRes
import face.yoga.skincare.domain.entity.userinfo.MainGoal

class MainGoalListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Rows appear in enum declaration order, since the filter keeps the entries' order.
     */
    private val mainGoals = MainGoal.entries.filter { it != MainGoal.NONE }.toTypedArray()
    private val goalViews: MutableMap<MainGoal, SkinTypeItemBinding> = mutableMapOf()

    private val onGoalSelected: (MainGoal) -> Unit = { type ->
        setSelectedGoal(type = type)
    }

    fun setSelectedGoal(type: MainGoal) {
        // Each stored goal is compared with type, so passing a goal that has no row, such as NONE,
        // unchecks every row.
        goalViews.forEach { entry ->
            updateCheckedIcon(entry.value, checked = type == entry.key)
        }
    }

    fun populate(listener: (MainGoal) -> Unit) {
        orientation = VERTICAL
        // Clearing both the views and the map lets populate run again without duplicate rows or
        // stale bindings. Any earlier checked state is lost, because every new row starts
        // unchecked.
        removeAllViews()
        goalViews.clear()
        mainGoals.forEach { mainGoal ->
            addGoalItem(mainGoal = mainGoal, listener = listener)
        }
    }

    private fun addGoalItem(
        mainGoal: MainGoal,
        listener: (MainGoal) -> Unit,
        checked: Boolean = false,
    ) {
        val binding = SkinTypeItemBinding.inflate(LayoutInflater.from(this.context))
        binding.root.text = context.getString(mainGoal.getGoalStringRes())
        updateCheckedIcon(binding, checked)

        binding.root.setOnClickListener {
            // The listener runs before the icon update, so during the callback the previously
            // chosen row still looks checked.
            listener.invoke(mainGoal)
            onGoalSelected(mainGoal)
        }
        addView(binding.root)
        binding.root.setMargins(bottom = context.resources.getDimensionPixelOffset(DimenRes.spacing_16))
        goalViews[mainGoal] = binding
    }

    private fun updateCheckedIcon(binding: SkinTypeItemBinding, checked: Boolean) {
        binding.root.setIcon(
            ContextCompat.getDrawable(
                context,
                if (checked) DrawableResources.icon_24_filled_checkbox_active
                else DrawableResources.icon_24_filled_checkbox_default
            )
        )
    }
}
