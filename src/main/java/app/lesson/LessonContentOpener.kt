/*
 * Opens a course lesson as either an article or a makeup video. openContent turns the lesson,
 * source and placement into content params and branches on their subtype. Article params go to the
 * article use case. Video params go to openMakeupVideo, which checks premium status and either
 * pushes the workout player screen or passes the same data to the promo purchase manager as locked
 * content.
 */
package app.lesson

import face.yoga.skincare.domain.entity.PromoOpenContent
import face.yoga.skincare.domain.entity.course.CourseLesson
import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.logger.events.lessonParams as toCommonContentParams
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.MakeupWorkoutScreenData
import face.yoga.skincare.domain.usecase.pelralor.OpenArticleUseCase
import javax.inject.Inject
import navigation2.PushScreenAction as ChangeSkinTypeScreen
import promo.PromoPurchaseManager
import repository.AppPreferences as UserPrefsRepository

class LessonContentOpener @Inject constructor(
    private val userPrefsRepository: UserPrefsRepository,
    private val pushScreen: ChangeSkinTypeScreen,
    private val promoPurchaseManager: PromoPurchaseManager,
    private val openArticle: OpenArticleUseCase,
) {
    // Premium users go straight to the player, others are routed through the promo purchase flow.
    private suspend fun openMakeupVideo(
        lessonNumber: Int,
        commonVideoParams: CommonContentParams.CommonVideoParams,
        openTodayAfterLesson: Boolean,
    ) {
        // Premium status is read on each call, so the choice reflects the stored value at the
        // moment the video is opened.
        val isPremium = userPrefsRepository.isPremium()
        if (isPremium) {
            pushScreen.pushScreen(
                GeneralScreenType.WORKOUT_PLAYER,
                MakeupWorkoutScreenData(
                    lessonNumber,
                    commonVideoParams,
                    openTodayAfterLesson
                )
            )
        } else {
            promoPurchaseManager.clickLockedContent(
                PromoOpenContent.MakeupVideo(
                    lessonNumber,
                    commonVideoParams,
                    openTodayAfterLesson
                )
            )
        }
    }

    /**
     * lessonNumber and openTodayAfterLesson are used only on the video path; an article lesson
     * ignores both.
     */
    suspend fun openContent(
        source: VideoSource,
        placement: VideoPlacement,
        lesson: CourseLesson,
        lessonNumber: Int,
        openTodayAfterLesson: Boolean = false
    ) {
        // The aliased lessonParams extension builds the params, and the subtype it returns alone
        // decides which branch runs below.
        val commonContentParams = lesson.toCommonContentParams(
            source,
            placement
        )
        // This when is a statement, so a result matching neither branch opens nothing and raises
        // no error.
        when (commonContentParams) {
            is CommonContentParams.CommonArticleParams -> openArticle(
                commonContentParams
            )

            is CommonContentParams.CommonVideoParams -> openMakeupVideo(
                lessonNumber,
                commonContentParams,
                openTodayAfterLesson
            )
        }
    }
}
