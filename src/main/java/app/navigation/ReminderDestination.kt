/*
 * Defaults to the reminder fragment id and overrides screenData with the ReminderScreenData
 * supplied by whoever builds the destination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.ReminderScreenData

class ReminderDestination(
    controller: NavController,
    id: Int = FragmentIds.reminderFragment,
    screenData: ReminderScreenData
) : ScreenDestination(controller, id) {

    override val screenData: ReminderScreenData = screenData
}
