/*
 * Routes a coach request on a single flag. When inactive, it pushes the coaching process screen
 * with CoachingFlowScreenData(true). When active, it logs a chat-with-coach tap and hands a fixed
 * link to the deep link handler.
 */
package face.yoga.skincare.app.today.usecase

import analytics3.ChatWithCoachTapEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.CoachingFlowScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import javax.inject.Inject
import navigation2.DeepLinkHandler
import navigation2.PushScreenAction

class OpenCoachUseCase @Inject constructor(
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val pushScreen: PushScreenAction,
    private val openLinkUseCase: DeepLinkHandler,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isActive: Boolean) {
        if (!isActive) {
            pushScreen.pushScreen(GeneralScreenType.COACHING_PROCESS, CoachingFlowScreenData(true))
        } else {
            // The tap event is logged only on the active path, and it is sent before the link is
            // opened.
            sendCustomEventAnalyticsUseCase.run(ChatWithCoachTapEvent())
            openLinkUseCase.invoke(link = COACHING_LINK)
        }
    }

    companion object {
        /**
         * This is the only target handed to the deep link handler.
         */
        private const val COACHING_LINK = "https://coaching.app.example/"
    }
}
