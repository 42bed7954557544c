/*
 * Targets problemFragment by default through ScreenDestination, with a required ProblemScreenData
 * overriding screenData.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.ProblemScreenData

class ProblemRoute(
  controller: NavController,
  id: Int = FragmentIds.problemFragment,
  override val screenData: ProblemScreenData
) : ScreenDestination(controller, id)
