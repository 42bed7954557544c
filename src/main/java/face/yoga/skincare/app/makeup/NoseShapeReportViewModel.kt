/*
 * Configures the shared shape-report view model for the nose step. Every dependency passes
 * straight to BaseShapeReportViewModel, and the class supplies only the analytics screen, the next
 * screen and its own screen type. The Factory hands creation to BaseViewModelFactory.
 */
package face.yoga.skincare.app.makeup

import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.logger.events.makeupreport.MakeupReportScreen
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import repository.MakeupReportRepository

/**
 * The NOSE_SHAPE_REPORT screen of the makeup report. Opened from the full report, its button returns there;
 * otherwise it goes on to the LIP_SHAPE_REPORT screen.
 */
class NoseShapeReportViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    makeupReportRepository: MakeupReportRepository,
    screenData: MakeupReportScreenData,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BaseShapeReportViewModel(
    popScreenUseCase,
    observeScreenResultUseCase,
    pushScreenUseCase,
    makeupReportRepository,
    screenData,
    sendCustomEventAnalyticsUseCase,
) {

    override val analyticsScreen: MakeupReportScreen
        get() = MakeupReportScreen.SHAPE_REPORT_NOSE

    /**
     * The lip step's own next screen is MAKEUP_REPORT, so going on from the nose leads through the
     * lip step to the full report.
     */
    override val nextScreenType: GeneralScreenType
        get() = GeneralScreenType.LIP_SHAPE_REPORT

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.NOSE_SHAPE_REPORT

    /**
     * Delegates ViewModelProvider.Factory to a BaseViewModelFactory built from the injected
     * provider; the class adds no creation logic.
     */
    class Factory @Inject constructor(
        provider: Provider<NoseShapeReportViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
