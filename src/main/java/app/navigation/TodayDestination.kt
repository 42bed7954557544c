/*
 * Targets todayFragment via SingleTopFragmentDestination, whose default options set
 * launchSingleTop and restoreState to true.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class TodayDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.todayFragment,
) : SingleTopFragmentDestination(controller, id)
