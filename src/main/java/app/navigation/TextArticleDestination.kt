/*
 * Targets the textArticleFragment id through ScreenDestination with a required
 * TextArticleScreenData.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.TextArticleScreenData

class TextArticleDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.textArticleFragment,
    screenData: TextArticleScreenData,
) : ScreenDestination(controller, id) {

    /**
     * Exposes the constructor argument as the inherited screenData.
     */
    override val screenData: TextArticleScreenData = screenData
}
