/*
 * Builds a vertical checklist with one inflated row per FacePart value and tracks which rows are
 * checked. setSelectedAreas fills it: it drops earlier rows and selection, adds every row
 * unchecked, then toggles the given areas on. Tapping a row flips that area and passes the whole
 * current selection to the listener given at setup.
 */
package face.yoga.skincare.app.profile.profilestats

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.AreaItemBinding
import face.yoga.skincare.domain.entity.userinfo.FacePart

class SelectAreasListView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val allParts = FacePart.values()
    private val areaViews = mutableMapOf<FacePart, AreaItemBinding>()
    /**
     * Public and mutable; the click listener receives this same set instance, not a copy.
     */
    val selectedAreas = mutableSetOf<FacePart>()
    private val onAreaClick: (FacePart) -> Unit = ::toggleArea

    private fun addAreaView(
            area: FacePart,
            listener: (Set<FacePart>) -> Unit
    ) {
        val areaBinding = AreaItemBinding.inflate(LayoutInflater.from(context))
        areaBinding.textTitle.text = context.getString(area.getNameResId())
        areaBinding.imageCheck.setImageResource(R.drawable.ic_uncheck)
        areaBinding.root.setOnClickListener {
            onAreaClick(area)
            listener.invoke(selectedAreas)
        }
        areaBinding.imageFacePart.setImageResource(area.getImageResId())
        addView(areaBinding.root)
        areaViews[area] = areaBinding
    }

    private fun clearAreas() {
        removeAllViews()
        selectedAreas.clear()
        areaViews.clear()
    }

    /**
     * Flips membership and swaps the check icon; if no row is bound for the area, only the set
     * changes.
     */
    private fun toggleArea(area: FacePart) {
        val addedIcon = if (selectedAreas.contains(area)) {
            selectedAreas.remove(area)
            R.drawable.ic_uncheck
        } else {
            selectedAreas.add(area)
            R.drawable.ic_today_checked
        }
        areaViews[area]?.imageCheck?.setImageResource(addedIcon)
    }

    fun setSelectedAreas(
            selectedAreas: Set<FacePart>,
        listener: (Set<FacePart>) -> Unit
    ) {
        clearAreas()
        orientation = VERTICAL
        allParts.forEach {
            addAreaView(it, listener)
        }
        // Here selectedAreas is the parameter, which shadows the property; toggling runs after all
        // rows exist, so each icon update finds its binding.
        selectedAreas.forEach(::toggleArea)
    }
}
