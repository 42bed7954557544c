/*
 * Opens a course lesson by deriving common content params from the lesson with the given source
 * and placement. Article params go to OpenArticleUseCase and video params go to the player path.
 * The video path uses the same setup-completed gate as the article case: it either pushes the
 * workout player or passes the video to the promo purchase manager as locked content.
 */
package face.yoga.skincare.domain.usecase.pelralor

import face.yoga.skincare.domain.entity.PromoOpenContent
import face.yoga.skincare.domain.entity.course.CourseLesson
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.logger.events.lessonParams
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.IdWorkoutScreenData
import javax.inject.Inject
import navigation2.PushScreenAction
import promo.PromoPurchaseManager
import repository.AppPreferences

class OpenCourseLessonUseCase @Inject constructor(
    private val userPrefsRepository: AppPreferences,
    private val pushScreen: PushScreenAction,
    private val promoPurchaseManager: PromoPurchaseManager,
    private val openArticle: OpenArticleUseCase,
) : suspend (CourseLesson, VideoSource, VideoPlacement) -> Unit {
    /**
     * Every video lesson goes through here. isTraining travels unchanged into both the player
     * screen data and the locked-content promo, so both paths see the same flag.
     */
    private suspend fun openVideo(
        isTraining: Boolean,
        commonVideoParams: CommonContentParams.CommonVideoParams,
    ) {
        if (userPrefsRepository.hasCompletedSetup()) {
            pushScreen.pushScreen(
                GeneralScreenType.WORKOUT_PLAYER,
                IdWorkoutScreenData(
                    isTraining = isTraining,
                    commonVideoParams = commonVideoParams
                )
            )
        } else {
            promoPurchaseManager.clickLockedContent(
                PromoOpenContent.Video(
                    isTraining = isTraining,
                    commonVideoParams = commonVideoParams
                )
            )
        }
    }

    override suspend fun invoke(
        lesson: CourseLesson,
        source: VideoSource,
        placement: VideoPlacement,
    ) {
        val commonParams = lesson.lessonParams(
            source = source,
            placement = placement,
        )

        // The branch follows the type of params produced by lessonParams, not the lesson's own
        // type.
        when (commonParams) {
            is CommonContentParams.CommonArticleParams -> openArticle(commonParams)
            is CommonContentParams.CommonVideoParams -> {
                // Only VideoTrainingEntity lessons count as training; any other lesson that yields
                // video params opens with isTraining false.
                val isTraining = lesson is VideoTrainingEntity
                openVideo(
                    isTraining = isTraining,
                    commonVideoParams = commonParams,
                )
            }
        }
    }
}
