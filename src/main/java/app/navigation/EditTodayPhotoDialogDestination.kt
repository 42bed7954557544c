/*
 * Navigation target whose id defaults to editTodayPhotoDialog; it adds nothing beyond
 * BaseNavigation.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class EditTodayPhotoDialogDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.editTodayPhotoDialog,
) : BaseNavigation(controller, id)
