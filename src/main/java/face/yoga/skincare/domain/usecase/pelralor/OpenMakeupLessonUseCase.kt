/*
 * Opens a makeup course lesson by turning it into content parameters built from the video source
 * and placement. The type of those parameters decides the path. Article parameters are passed to
 * the article opener. Video parameters open the workout player once the user has completed setup;
 * otherwise they go to the promo purchase manager as locked content.
 */
package face.yoga.skincare.domain.usecase.pelralor

import face.yoga.skincare.domain.entity.PromoOpenContent
import face.yoga.skincare.domain.entity.course.CourseLesson
import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.logger.events.lessonParams
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.MakeupWorkoutScreenData
import javax.inject.Inject
import navigation2.PushScreenAction
import promo.PromoPurchaseManager
import repository.AppPreferences

class OpenMakeupLessonUseCase @Inject constructor(
    private val userPrefsRepository: AppPreferences,
    private val pushScreen: PushScreenAction,
    private val promoPurchaseManager: PromoPurchaseManager,
    private val openArticle: OpenArticleUseCase
) : suspend (VideoSource, VideoPlacement, CourseLesson, Int) -> Unit {

    private suspend fun openVideo(
        lessonNumber: Int,
        commonVideoParams: CommonContentParams.CommonVideoParams
    ) {
        // This setup flag is the only gate between playing the video and taking the locked-content
        // path.
        val hasCompletedSetup = userPrefsRepository.hasCompletedSetup()

        if (hasCompletedSetup) {
            pushScreen(
                GeneralScreenType.WORKOUT_PLAYER,
                MakeupWorkoutScreenData(lessonNumber, commonVideoParams, openTodayAfterLesson = false)
            )
        } else {
            // The locked-content request carries the same lesson number and video parameters that
            // the player screen would have received.
            promoPurchaseManager.clickLockedContent(
                PromoOpenContent.MakeupVideo(
                    lessonNumber = lessonNumber,
                    commonVideoParams = commonVideoParams
                )
            )
        }
    }

    override suspend operator fun invoke(
        source: VideoSource,
        placement: VideoPlacement,
        lesson: CourseLesson,
        lessonNumber: Int
    ) {
        // The lesson number is used only on the video path, because the article opener receives
        // just the parameters.
        when (val commonContentParams = lesson.lessonParams(source, placement)) {
            is CommonContentParams.CommonArticleParams -> openArticle(commonContentParams)

            is CommonContentParams.CommonVideoParams -> openVideo(lessonNumber, commonContentParams)
        }

    }

}
