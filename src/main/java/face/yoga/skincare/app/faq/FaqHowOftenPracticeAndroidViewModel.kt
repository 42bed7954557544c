/*
 * Concrete, injectable view model for the how-often-practice FAQ screen; it forwards its four use
 * cases unchanged to FaqHowOftenPracticeViewModel and supplies the screen type.
 */
package face.yoga.skincare.app.faq

import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Inject

class FaqHowOftenPracticeAndroidViewModel
@Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : FaqHowOftenPracticeViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    sendCustomEventAnalyticsUseCase
) {
    // This value tags both visibility events that FaqBaseViewModel sends for this screen.
    override fun getScreenType(): GeneralScreenType = GeneralScreenType.FAQ_HOW_OFTEN_PRACTICE
}
