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
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportEntity
import kotlinx.coroutines.flow.StateFlow

/**
 * The LIP_SHAPE_REPORT screen of the makeup report. Opened from the full report, its button returns there;
 * otherwise it goes on to the MAKEUP_REPORT screen.
 */
class LipShapeReportViewModel @Inject constructor(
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
        get() = MakeupReportScreen.SHAPE_REPORT_LIP

    override val nextScreenType: GeneralScreenType
        get() = GeneralScreenType.MAKEUP_REPORT

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.LIP_SHAPE_REPORT

    /** The stored report, null until the repository first emits. */
    val makeupReport: StateFlow<MakeupReportEntity?>
        get() = report

    /** Opened from the full report: the button reads "understood" and returns there. */
    fun isUnderstood(): Boolean = isDirectResult

    class Factory @Inject constructor(
        provider: Provider<LipShapeReportViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
