/*
 * Targets the survey dialog id by default and carries survey screen data fixed at construction.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.SurveyScreenData

class SurveyDialogRoute constructor(
    controller: NavController,
    @IdRes id: Int = ViewIdentifiers.surveyDialog,
    private val screenData: SurveyScreenData
) : BaseNavigation(controller, id) {

    /**
     * Returns the stored screen data unchanged.
     */
    override fun getScreenData(): SurveyScreenData = screenData
}
