/*
 * Targets surveyDialog by default through ScreenDestination, with a required SurveyScreenData
 * overriding screenData.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.SurveyScreenData

class SurveyRoute(
    controller: NavController,
    id: Int = FragmentIds.surveyDialog,
    override val screenData: SurveyScreenData
) : ScreenDestination(controller, id)
