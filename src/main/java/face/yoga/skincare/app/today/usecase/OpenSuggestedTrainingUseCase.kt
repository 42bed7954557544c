/*
 * Handles a tap on a suggested training on the today screen. It builds the training video
 * parameters once and logs a start-training tap event with them. It then does one of three things:
 * pushes the workout player, runs a caller-supplied action for locked trainings, or opens the
 * promo flow. The choice depends on the setup flag from app preferences and on the training state.
 */
package face.yoga.skincare.app.today.usecase

import app.analytics.training.StartTrainingButtonTapEvent
import face.yoga.skincare.domain.entity.PromoOpenContent
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingEntity
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingState
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.logger.events.trainingVideoParams
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.IdWorkoutScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import javax.inject.Inject
import navigation2.PushScreenAction
import promo.PromoPurchaseManager
import repository.AppPreferences

/**
 * As a suspend function type it takes the training, its zero-based position in the suggested list,
 * and the action to run when a locked training is tapped.
 */
class OpenSuggestedTrainingUseCase @Inject constructor(
  private val pushScreen: PushScreenAction,
  private val userPrefsRepository: AppPreferences,
  private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
  private val promoPurchaseManager: PromoPurchaseManager
) : suspend (SuggestedTrainingEntity, Int, suspend () -> Unit) -> Unit {

  override suspend operator fun invoke(training: SuggestedTrainingEntity, index: Int, lockedAction: suspend () -> Unit) {
    val hasPremium = userPrefsRepository.hasCompletedSetup()
    val video = training.video
    // The same parameters feed the analytics event and the screen or promo data, so the logged
    // event matches what is opened.
    val commonVideoParams = video.trainingVideoParams(VideoPlacement.SUGGESTED_ON_TODAY,
      VideoSource.SuggestedTraining
    )
    // The event is sent before any branching, so every tap is logged, including taps on locked
    // trainings and taps that end in the promo flow; for example, index 0 is reported as 1.
    sendCustomEventAnalyticsUseCase.run(
      StartTrainingButtonTapEvent(
        commonVideoParams = commonVideoParams,
        identifier = training.video.identifier,
        suggestedButtonState = training.state,
        // the event reports a one-based position
        suggestedTrainingIndex = index + 1
      )
    )
    if (hasPremium) {
      // Any state other than LOCKED opens the player directly as a training.
      if (training.state != SuggestedTrainingState.LOCKED) {
        pushScreen.pushScreen(
          GeneralScreenType.WORKOUT_PLAYER,
          IdWorkoutScreenData(true, commonVideoParams)
        )
      } else {
        lockedAction()
      }
    } else {
      // Without the flag the state is never checked, so locked and unlocked trainings alike go to
      // the promo with the whole training entity.
      promoPurchaseManager.openPromo(
        PromoOpenContent.SuggestedVideo(
          training,
          commonVideoParams
        )
      )
    }
  }
}
