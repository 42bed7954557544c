/*
 * Opens pdfViewFragment by default and supplies non-null PdfViewScreenData, so ScreenDestination
 * always passes it as the screen-data argument.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import face.yoga.skincare.domain.navigation.screendata.PdfViewScreenData
import app.resources5.ViewIdentifiers as FragmentIds

class PdfViewDestination(
    controller: NavController,
    @IdRes
    id: Int = FragmentIds.pdfViewFragment,
    override val screenData: PdfViewScreenData,
) : ScreenDestination(
    controller = controller,
    id = id,
)
