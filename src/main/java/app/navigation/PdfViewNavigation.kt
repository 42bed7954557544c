/*
 * Targets the PDF view fragment by default through ScreenDestination, with a required
 * PdfViewScreenData as screenData.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.PdfViewScreenData

class PdfViewNavigation(
    controller: NavController,
    destinationId: Int = ViewIdentifiers.pdfViewFragment,
    override val screenData: PdfViewScreenData
): ScreenDestination(controller, destinationId)
