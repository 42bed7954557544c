/*
 * Shows each FacePart from entriesWithoutFullFace as a row with a label, an area image and a
 * checkbox, and lets the user toggle any number of them. selectedAreas is the shared state:
 * toggleArea flips membership and the matching icon, and clicks report the set to the listener
 * after toggling. getSelectedAreas returns that same live set rather than a copy.
 */
package face.yoga.skincare.app.profile.editdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.profile.ui.imageAreaRes
import app.profile.ui.labelRes
import face.yoga.skincare.app.R.dimen as DimenRes
import app.resources3.DrawableIds
import face.yoga.skincare.app.utils.setMargins
import face.yoga.skincare.domain.entity.userinfo.FacePart
import ui.binding.SingleSelectionWithImageItemBinding

class SelectAreasListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val faceParts = FacePart.entriesWithoutFullFace.toTypedArray()
    private val areaViews: MutableMap<FacePart, SingleSelectionWithImageItemBinding> = mutableMapOf()
    private val selectedAreas: MutableSet<FacePart> = mutableSetOf()

    private val onAreaSelected: (FacePart) -> Unit = { area ->
        toggleArea(area)
    }

    fun getSelectedAreas(): Set<FacePart> = selectedAreas

    /**
     * The parameter shadows the field. Rows are rebuilt with nothing selected, then each given
     * area is toggled on; a Set holds no duplicates, so nothing is toggled back off. Example:
     * passing {A, B} after an earlier {B, C} yields exactly {A, B}, because clearViews empties the
     * field first.
     */
    fun setSelectedAreas(selectedAreas: Set<FacePart>, listener: (Set<FacePart>) -> Unit) {
        clearViews()
        orientation = VERTICAL

        faceParts.forEach { area ->
            addAreaView(area = area, listener = listener)
        }
        // An area with no row, such as one left out by entriesWithoutFullFace, is still added to
        // the set but changes no icon.
        selectedAreas.forEach {
            toggleArea(it)
        }
    }

    private fun addAreaView(area: FacePart, listener: (Set<FacePart>) -> Unit) {
        val binding = SingleSelectionWithImageItemBinding.inflate(LayoutInflater.from(context))
        binding.title.text = context.getString(area.labelRes())
        // New rows always start unchecked; only toggleArea sets the checked icon.
        binding.icon.setImageResource(DrawableIds.icon_24_filled_checkbox_default)

        binding.root.setOnClickListener {
            onAreaSelected(area)
            // The listener receives the live mutable set after the toggle, so it sees the new
            // selection, and that set keeps changing on later clicks.
            listener(selectedAreas)
        }
        binding.image.setImageResource(area.imageAreaRes())
        addView(binding.root)
        binding.root.setMargins(bottom = context.resources.getDimensionPixelOffset(DimenRes.spacing_16))
        areaViews[area] = binding
    }

    private fun clearViews() {
        removeAllViews()
        selectedAreas.clear()
        areaViews.clear()
    }

    private fun toggleArea(area: FacePart) {
        val iconRes = if (selectedAreas.contains(area)) {
            selectedAreas.remove(area)
            DrawableIds.icon_24_filled_checkbox_default
        } else {
            selectedAreas.add(area)
            DrawableIds.icon_24_filled_checkbox_active
        }
        // Because of the ?. call, the set changes even when no row exists for the area.
        areaViews[area]?.icon?.setImageResource(iconRes)
    }
}
