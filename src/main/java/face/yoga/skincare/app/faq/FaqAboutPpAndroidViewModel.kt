/*
 * Concrete, injectable view model for the About PP FAQ screen: it passes its four use cases
 * unchanged to FaqAboutPpViewModel and fixes the screen type.
 */
package face.yoga.skincare.app.faq

import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Inject

class FaqAboutPpAndroidViewModel
@Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : FaqAboutPpViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    sendCustomEventAnalyticsUseCase
) {
    // FaqBaseViewModel puts this returned type into both visibility events it sends for this
    // screen.
    override fun getScreenType(): GeneralScreenType = GeneralScreenType.FAQ_ABOUT_PP
}
