/*
 * Opens a text article for the given article params, gated on whether the user has completed
 * setup. Users who have completed it get the text-article screen pushed. Everyone else is handed
 * to the promo purchase manager as locked article content carrying the same params.
 */
package face.yoga.skincare.domain.usecase.pelralor

import face.yoga.skincare.domain.entity.PromoOpenContent
import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.TextArticleScreenData
import javax.inject.Inject
import navigation2.PushScreenAction
import promo.PromoPurchaseManager
import repository.AppPreferences

class OpenArticleUseCase @Inject constructor(
    private val userPrefsRepository: AppPreferences,
    private val pushScreen: PushScreenAction,
    private val promoPurchaseManager: PromoPurchaseManager,
) : suspend (CommonContentParams.CommonArticleParams) -> Unit {
    override suspend fun invoke(params: CommonContentParams.CommonArticleParams) {
        if (userPrefsRepository.hasCompletedSetup()) {
            pushScreen.pushScreen(
                GeneralScreenType.TEXT_ARTICLE,
                TextArticleScreenData(params)
            )
        } else {
            // The article screen is not pushed on this path, and what happens next is left to the
            // promo purchase manager.
            promoPurchaseManager.clickLockedContent(
                PromoOpenContent.TextArticle(
                    commonArticleParams = params
                )
            )
        }
    }
}
