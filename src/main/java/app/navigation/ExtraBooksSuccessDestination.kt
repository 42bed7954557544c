/*
 * Pairs ExtraBookScreenData with the extra books success fragment id and passes the NavController
 * and that id to ScreenDestination; callers may supply another id.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.ExtraBookScreenData

class ExtraBooksSuccessDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.extraBooksSuccessFragment,
    override val screenData: ExtraBookScreenData,
) : ScreenDestination(controller, id)
