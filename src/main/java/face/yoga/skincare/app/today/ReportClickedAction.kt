package face.yoga.skincare.app.today

import face.yoga.skincare.domain.entity.PromoOpenContent
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData

/**
 * Picks a destination from whether a report with this id is stored, then navigates there directly
 * or, without access, through a promo.
 */
class ReportClickedAction(
    private val model: TodayViewModel,
    private val reportId: String
) {
    suspend operator fun invoke() {
        val hasAccess = model.userPrefsRepository.hasAccess()
        val report = model.makeupReportRepository.getReport(reportId)
        val screenType = if (report != null) {
            GeneralScreenType.MAKEUP_REPORT
        } else {
            GeneralScreenType.FACE_SCANNING
        }
        // Both branches carry the same screen type and TODAY_BANNER source, so the promo receives
        // the destination the user would otherwise reach.
        if (hasAccess) {
            model.navigateTo(screenType, MakeupReportScreenData(MakeupReportSource.TODAY_BANNER))
        } else {
            model.promoPurchaseManager.open(PromoOpenContent.MakeupReport(screenType, MakeupReportScreenData(MakeupReportSource.TODAY_BANNER)))
        }
    }
}
