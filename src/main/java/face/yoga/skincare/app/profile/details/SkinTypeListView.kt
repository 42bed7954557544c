/*
 * Provides a vertical single-choice picker with one check-marked row per SkinType constant.
 * populate clears the old rows and the binding map, then inflates a row for each type and checks
 * only the one equal to the given skinType. A row tap first calls the caller's listener and then
 * the internal onClick, which walks skinTypeViews so that only the tapped row shows the checked
 * drawable.
 */
package face.yoga.skincare.app.profile.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.SkinTypeItemBinding
import face.yoga.skincare.domain.entity.userinfo.SkinType

class SkinTypeListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Read once per view; the enum's declaration order decides the order of the rows.
     */
    private val skinTypes = SkinType.values()
    /**
     * Keyed by SkinType, so each constant maps to the single row built for it in the latest
     * populate call.
     */
    private val skinTypeViews = mutableMapOf<SkinType, SkinTypeItemBinding>()
    private val onClick: (SkinType) -> Unit = {
        updateChecked(it)
    }

    private fun addSkinTypeItem(
        skinType: SkinType,
        listener: (SkinType) -> Unit,
        isChecked: Boolean
    ) {
        SkinTypeItemBinding.inflate(LayoutInflater.from(context))
            .apply {
                textTitle.text = context.getString(skinType.getLocalizedResId())
                setItemChecked(isChecked)
                root.setOnClickListener {
                    listener.invoke(skinType)
                    // Runs after the external listener, so the check marks change only once the
                    // caller has been told.
                    onClick.invoke(skinType)
                }
                addView(root)
            }
            .also { skinTypeViews[skinType] = it }
    }

    private fun updateChecked(selectedSkinType: SkinType) {
        skinTypeViews.forEach { (skinType, skinTypeItem) ->
            skinTypeItem.setItemChecked(selectedSkinType == skinType)
        }
    }

    private fun SkinTypeItemBinding.setItemChecked(isChecked: Boolean) {
        image.setImageResource(if (isChecked) R.drawable.ic_today_checked else R.drawable.ic_uncheck)
    }

    fun populate(skinType: SkinType, listener: (SkinType) -> Unit) {
        orientation = VERTICAL
        // Clearing both the views and the map stops a repeated populate from adding duplicate rows
        // or leaving stale bindings that updateChecked would still update.
        removeAllViews()
        skinTypeViews.clear()
        skinTypes.forEach { type -> addSkinTypeItem(type, listener, type == skinType) }
    }
}
