/*
 * Builds a vertical list of checkbox-style items, one per SkinType, where only one item at a time
 * shows the active checkbox icon. Call populate before anything else: it clears old items, then
 * inflates a binding for each type and stores it by type in entry order. setSelectedSkinType then
 * repaints every stored binding. A click first notifies the caller's listener and then marks that
 * item selected.
 */
package face.yoga.skincare.app.profile.editdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import ui.binding.SkinTypeItemBinding
import face.yoga.skincare.app.utils.getSkinTypeStringRes
import face.yoga.skincare.domain.entity.userinfo.SkinType
import app.resources5.DrawableResources
import face.yoga.skincare.app.R.dimen as DimenRes
import face.yoga.skincare.app.utils.setMargins

@StabilityInferred(parameters = 0)
class SkinTypeListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val skinTypes = SkinType.entries.toTypedArray() // Get all skin types

    /**
     * The bindings are kept so icons can be repainted later. LinkedHashMap keeps the same order as
     * the added child views.
     */
    private val itemViews = LinkedHashMap<SkinType, SkinTypeItemBinding>()
    /**
     * Clicks go through this lambda so that selection always uses setSelectedSkinType.
     */
    private val onSkinTypeClicked = fun(skinType: SkinType) {
        setSelectedSkinType(skinType)
    }

    private fun addSkinTypeItem(
        skinType: SkinType,
        listener: (SkinType) -> Unit,
        checked: Boolean = false
    ) {
        // The view is inflated without a parent, so margins are applied only after addView has
        // given it the parent's layout params.
        val viewBinding = SkinTypeItemBinding.inflate(LayoutInflater.from(context))
        viewBinding.root.text = context.getString((skinType.getSkinTypeStringRes()))
        applyCheckedIcon(viewBinding, checked)
        viewBinding.root.setOnClickListener {
            listener(skinType)
            // The caller hears about the click before the icons change.
            onSkinTypeClicked(skinType)
        }
        addView(viewBinding.root)
        viewBinding.root.setMargins(top = context.resources.getDimensionPixelOffset(DimenRes.spacing_16))
        itemViews[skinType] = viewBinding
    }

    private fun applyCheckedIcon(viewBinding: SkinTypeItemBinding, checked: Boolean) {
        viewBinding.root.icon = ContextCompat.getDrawable(
            context,
            if (checked) DrawableResources.icon_24_filled_checkbox_active
            else DrawableResources.icon_24_filled_checkbox_default
        )
    }

    /**
     * Every item starts unchecked because checked defaults to false.
     */
    fun populate(listener: (SkinType) -> Unit) {
        orientation = VERTICAL
        // The child views and the map are cleared together so they stay in step, and calling
        // populate again does not double the items.
        removeAllViews()
        itemViews.clear() // Clear existing views
        skinTypes.forEach { skinType ->
            addSkinTypeItem(skinType, listener)
        }
    }

    /**
     * If populate has not run, the map is empty and nothing changes. With three types, selecting
     * the second one makes its icon active and sets the other two to default.
     */
    fun setSelectedSkinType(skinType: SkinType) {
        itemViews.forEach { (type, viewBinding) ->
            applyCheckedIcon(viewBinding, skinType == type)
        }
    }
}
