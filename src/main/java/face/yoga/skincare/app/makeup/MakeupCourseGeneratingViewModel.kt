package face.yoga.skincare.app.makeup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.analytics.events.MakeupReportScreenOpenEvent
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportSource
import face.yoga.skincare.domain.logger.events.makeupreport.MakeupReportScreen
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase

/**
 * MAKEUP_COURSE_GENERATING: plays the curating video after the onboarding makeup report, then
 * opens the makeup first flow.
 */
class MakeupCourseGeneratingViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    /** The curating video played behind the progress bar. */
    val videoUrl: String = GENERATING_VIDEO_URL

    private var finished = false

    init {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                MakeupReportScreenOpenEvent(
                    MakeupReportScreen.COURSE_GENERATION,
                    MakeupReportSource.ONBOARDING,
                )
            )
        }
    }

    /** The video ended (or failed): the course is ready, so the first flow opens, once. */
    fun onGeneratingFinished() {
        if (finished) return
        finished = true
        pushScreen(GeneralScreenType.MAKEUP_FIRST_FLOW)
    }

    // The screen waits for the video to end; back does nothing meanwhile.
    override fun handleBackPress() = Unit

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.MAKEUP_COURSE_GENERATING

    class Factory @Inject constructor(
        provider: Provider<MakeupCourseGeneratingViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)

    companion object {
        // Packaged with the app's assets; a missing file ends playback at once with an error,
        // which finishes the screen as well.
        private const val GENERATING_VIDEO_URL = "asset:///makeup_course_generating.mp4"
    }
}
