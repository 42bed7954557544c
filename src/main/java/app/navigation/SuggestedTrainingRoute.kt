package app.navigation

import androidx.navigation.NavController
import app.di.FragmentIds

/**
 * No screen data; ScreenDestination's default navigation options always apply here.
 */
class SuggestedTrainingRoute(
  controller: NavController,
  id: Int = FragmentIds.suggestedTrainingFragment
) : ScreenDestination(controller, id)
