/*
 * Shows languages as checkable rows and keeps one checked: a click goes through onClick to
 * updateChecked, which repaints every row's checkbox icon.
 */
package face.yoga.skincare.app.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.resources3.DrawableIds
import ui.binding.SkinTypeItemBinding
import face.yoga.skincare.domain.entity.Language

class LanguagesListView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  private val languages = Language.values()
  private val rows = mutableMapOf<Language, SkinTypeItemBinding>()

  // Marks the clicked language as the only checked row.
  private val onClick: (Language) -> Unit = { language ->
    updateChecked(language)
  }

  /**
   * Map keys are unique, so at most one row gets the active icon, and every other row is reset to
   * the default one; with no rows stored, nothing changes.
   */
  private fun updateChecked(type: Language) {
    rows.forEach { (it, binding) ->
      val isChecked = type == it
      binding.setItemChecked(isChecked)
    }
  }

  private fun SkinTypeItemBinding.setItemChecked(isChecked: Boolean) {
    val iconRes = when {
      isChecked -> DrawableIds.icon_24_filled_checkbox_active
      else -> DrawableIds.icon_24_filled_checkbox_default
    }
    // The drawable is resolved with this view's context and becomes the icon of the row's root.
    root.setIcon(ContextCompat.getDrawable(context, iconRes))
  }
}
