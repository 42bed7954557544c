/*
 * Concrete, injectable view model for the what-is-face-yoga FAQ screen; it forwards its four use
 * cases unchanged to FaqWhatIsFaceYogaViewModel and fixes the screen type reported in analytics.
 */
package face.yoga.skincare.app.faq

import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Inject

class FaqWhatIsFaceYogaAndroidViewModel
@Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : FaqWhatIsFaceYogaViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    sendCustomEventAnalyticsUseCase
) {
    // FaqBaseViewModel puts this value into both of its visibility events.
    override fun getScreenType(): GeneralScreenType = GeneralScreenType.FAQ_WHAT_IS_FACE_YOGA
}
