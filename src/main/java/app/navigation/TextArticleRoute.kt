/*
 * Targets the text article fragment id by default and carries text article screen data fixed at
 * construction.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.TextArticleScreenData

class TextArticleRoute constructor(
    controller: NavController,
    @IdRes id: Int = ViewIdentifiers.textArticleFragment,
    private val screenData: TextArticleScreenData
) : BaseNavigation(controller, id) {

    /**
     * Returns the constructor's screen data as is.
     */
    override fun getScreenData(): TextArticleScreenData = screenData
}
