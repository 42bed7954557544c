/*
 * Draws one chip per tag string, in list order, each with its words capitalized and the shared tag
 * background and content colours.
 */
package face.yoga.skincare.app.today.skincareproducts

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import app.resources4.AppColors
import face.yoga.skincare.common.ui.capitalizeWords
import face.yoga.skincare.compose.common.tagChip

internal class AboutProductTags(private val tags: List<String>) {
    @Composable
    fun renderTags(scope: FlowRowScope) {
        // An empty list draws nothing, and duplicate tags each get their own chip.
        for (tag in tags) {
            tagChip(
                text = tag.capitalizeWords(),
                background = AppColors.tagBackground,
                content = AppColors.tagContent,
            )
        }
    }
}
