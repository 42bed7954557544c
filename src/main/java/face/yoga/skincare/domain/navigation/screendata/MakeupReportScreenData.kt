/*
 * Holds the makeup report screen's arguments: a MakeupReportSource and isFromReport, which stays
 * false unless the caller sets it.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.entity.makeupreport.MakeupReportSource
import face.yoga.skincare.domain.navigation.ScreenData

data class MakeupReportScreenData(
    val source: MakeupReportSource,
    val isFromReport: Boolean = false
) : ScreenData
