/*
 * Navigates to ViewIdentifiers.profileAvatarFragment by default through BaseNavigation, with no
 * screen data.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class ProfileAvatarNavigation(
    controller: NavController,
    id: Int = ViewIdentifiers.profileAvatarFragment
) : BaseNavigation(controller, id)
