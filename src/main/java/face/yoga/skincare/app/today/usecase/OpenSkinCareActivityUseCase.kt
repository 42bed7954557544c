/*
 * Opens the current course lesson from the today tab, either by navigating straight to it or by
 * handing it to the promo purchase flow. The lesson comes from the course repository and the
 * premium flag comes from the injected flag use case. When the flag is set, the lesson type
 * selects a screen type and screen data, which are pushed through the navigation action. Otherwise
 * the same lesson-derived parameters are wrapped in promo content and passed to the promo manager.
 * Both branches build identical analytics parameters for each lesson type, so a change in one
 * branch usually belongs in the other too.
 */
package face.yoga.skincare.app.today.usecase

import app.injection.factory.GetUserPrefFlagUseCase
import face.yoga.skincare.domain.base.getBooleanOrFalse
import face.yoga.skincare.domain.entity.PromoOpenContent
import face.yoga.skincare.domain.entity.course.TextArticleEntity
import face.yoga.skincare.domain.entity.course.VideoEducationalEntity
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.logger.events.articleParams
import face.yoga.skincare.domain.logger.events.educationalVideoParams
import face.yoga.skincare.domain.logger.events.trainingVideoParams
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.IdWorkoutScreenData
import face.yoga.skincare.domain.navigation.screendata.TextArticleScreenData
import javax.inject.Inject
import navigation2.PushScreenAction
import promo.PromoPurchaseManager
import repository.CourseRepository

/**
 * Implemented as a suspend function type, so callers invoke it directly as a no-argument suspend
 * call; its only outcome is a pushed screen or an opened promo.
 */
class OpenSkinCareActivityUseCase @Inject constructor(
  private val coursesRepository: CourseRepository,
  private val hasPremiumUseCase: GetUserPrefFlagUseCase,
  private val promoPurchaseManager: PromoPurchaseManager,
  private val pushScreen: PushScreenAction
) : suspend () -> Unit {

  override suspend operator fun invoke() {
    // With no current lesson the call ends quietly, and nothing is pushed or shown.
    val lesson = coursesRepository.getCurrentLesson() ?: return
    // The flag result goes through getBooleanOrFalse, and only a true value leads to direct
    // navigation.
    val hasPremium = getBooleanOrFalse(hasPremiumUseCase.execute())
    if (hasPremium) {
      // Articles go to the text article screen, marked as today's lesson, with the articles list
      // as source. Both video kinds share the workout player and differ only in the isTraining
      // flag. Educational videos take their parameters from the nested video, while trainings
      // build them from the lesson itself. Both video kinds tag the source with the lesson
      // identifier.
      when (lesson) {
        is TextArticleEntity ->
          pushScreen.pushScreen(
            type = GeneralScreenType.TEXT_ARTICLE,
            data = TextArticleScreenData(
              commonParams = lesson.articleParams(VideoPlacement.TODAY_TAB,
                VideoSource.ArticlesList
              ),
              isTodayLesson = true
            )
          )
        is VideoEducationalEntity ->
          pushScreen.pushScreen(
            type = GeneralScreenType.WORKOUT_PLAYER,
            data = IdWorkoutScreenData(
              isTraining = false,
              commonVideoParams = lesson.video.educationalVideoParams(VideoPlacement.TODAY_TAB,
                VideoSource.Course(lesson.identifier)
              )
            )
          )
        is VideoTrainingEntity ->
          pushScreen.pushScreen(
            type = GeneralScreenType.WORKOUT_PLAYER,
            data = IdWorkoutScreenData(
              isTraining = true,
              commonVideoParams = lesson.trainingVideoParams(VideoPlacement.TODAY_TAB,
                VideoSource.Course(lesson.identifier)
              )
            )
          )
      }
    } else {
      // Without premium the lesson is opened through the promo flow instead
      val content = when (lesson) {
        is TextArticleEntity ->
          PromoOpenContent.TextArticle(
            lesson.articleParams(VideoPlacement.TODAY_TAB, VideoSource.ArticlesList),
            true
          )
        is VideoEducationalEntity ->
          PromoOpenContent.Video(
            false,
            lesson.video.educationalVideoParams(VideoPlacement.TODAY_TAB,
              VideoSource.Course(lesson.identifier)
            )
          )
        is VideoTrainingEntity ->
          PromoOpenContent.Video(
            true,
            lesson.trainingVideoParams(VideoPlacement.TODAY_TAB,
              VideoSource.Course(lesson.identifier)
            )
          )
      }
      // The content carries the same parameters and training flag that the premium branch would
      // have put into the screen data.
      promoPurchaseManager.openPromo(content)
    }
  }
}
