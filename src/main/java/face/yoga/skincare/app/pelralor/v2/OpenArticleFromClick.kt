/*
 * Calls the article-opening use case with the face care tab placement, the articles list source
 * and the caller's entry source.
 */
package face.yoga.skincare.app.pelralor.v2

import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource

private suspend fun PelraLorViewModel.openArticleFromClick(entrySource: String) {
    val param = CommonContentParams.CommonArticleParams(
        videoPlacement = VideoPlacement.FACE_CARE_TAB,
        videoSource = VideoSource.ArticlesList,
        entrySource = entrySource
    )
    openArticleUseCase(param)
}
