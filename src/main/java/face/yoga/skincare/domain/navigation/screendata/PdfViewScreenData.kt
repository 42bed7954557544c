/*
 * Navigation arguments that pair a PDF URL string with its AddonType. Both fields are required.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.entity.AddonType
import face.yoga.skincare.domain.navigation.ScreenData

data class PdfViewScreenData(
    val pdfUrl: String,
    val addonType: AddonType,
) : ScreenData
