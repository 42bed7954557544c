/*
 * Builds one video analytics event per call and passes it to SendCustomEventAnalyticsUseCase.run.
 * The content source picks where the day and recommendation fields come from: the program
 * repository for PersonalProgram, or the suggested-training list plus the config repository for
 * SuggestedTraining. Those fields are fetched only for STARTED or FINISHED actions, and only
 * FINISHED reads playback figures from the ProgressState. Any field not gathered for a given
 * source and action stays null, except isRecommended, which stays false.
 */
package face.yoga.skincare.domain.usecase.logger

import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.logger.events.VideoAnalyticsEvent
import face.yoga.skincare.domain.logger.events.VideoSource
import app.api.ProgressState
import repository.ConfigRepository
import repository.ProgramRepository
import repository.SuggestedTrainingRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements a suspend function type, so callers run it as useCase(input) through invoke.
 */
class LogVideoEventUseCase @Inject constructor(
  private val personalProgramStrapiRepository: ProgramRepository,
  private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
  private val unifiedPlayerAnalyticsResolver: ProgressState,
  private val settingsRepository: ConfigRepository,
  private val suggestedTrainingsRepository: SuggestedTrainingRepository,
) : suspend (LogVideoEventUseCase.Input) -> Unit {
  override suspend operator fun invoke(input: Input) {
    var isCompletedDay = false
    var recommendationContext: String? = null
    var recommendationSystem: Boolean? = null
    var day: Int? = null

    if (input.commonVideoParams.source == VideoSource.PersonalProgram) {
      // An explicit day in the input wins; otherwise the repository's current day is used. For
      // other sources, day stays null.
      day = input.day ?: personalProgramStrapiRepository.getCurrentDay()
      if (input.action == VideoAnalyticsEvent.Action.STARTED
        || input.action == VideoAnalyticsEvent.Action.FINISHED) {
        isCompletedDay = personalProgramStrapiRepository.isDayCompleted(day)
        // The rec-sys flag is true exactly when the program subtitle is non-null, and that
        // subtitle becomes recSysVersion.
        recommendationSystem = personalProgramStrapiRepository.getProgramSubtitle() != null
        recommendationContext = personalProgramStrapiRepository.getProgramSubtitle()
      }
    }

    if (input.commonVideoParams.source == VideoSource.SuggestedTraining) {
      if (input.action == VideoAnalyticsEvent.Action.STARTED
        || input.action == VideoAnalyticsEvent.Action.FINISHED) {
        // Takes the first suggested training whose video identifier matches; with no match,
        // isRecommended is false.
        val suggestedTraining = suggestedTrainingsRepository.getSuggestedTrainings().value.find { it.video.identifier == input.commonVideoParams.identifier }
        isCompletedDay = suggestedTraining != null && suggestedTraining.isRecommended
        recommendationSystem = true
        recommendationContext = settingsRepository.getDeviceId()
      }
    }

    var percentWatchedVideo: Double? = null
    var timeSensitive: Int? = null
    var speedVoiceoverChanged: Boolean? = null
    var subtitlesEnabled: Boolean? = null
    if (input.action == VideoAnalyticsEvent.Action.FINISHED) {
      percentWatchedVideo = unifiedPlayerAnalyticsResolver.progressFraction
      // Progress is read as milliseconds and truncated to whole seconds, so 90,500 becomes 90.
      timeSensitive = TimeUnit.MILLISECONDS.toSeconds(unifiedPlayerAnalyticsResolver.progress).toInt()
      speedVoiceoverChanged = unifiedPlayerAnalyticsResolver.isPlaying
      subtitlesEnabled = unifiedPlayerAnalyticsResolver.isCompleted
    }

    val event = VideoAnalyticsEvent(
      action = input.action,
      videoParams = input.commonVideoParams,
      isRecommended = isCompletedDay,
      isRecSys = recommendationSystem,
      day = day,
      completion = percentWatchedVideo,
      secondsInVideo = timeSensitive,
      speedChanged = speedVoiceoverChanged,
      voiceoverChanged = subtitlesEnabled,
      recSysVersion = recommendationContext
    )
    sendCustomEventAnalyticsUseCase.run(event)
  }

  /**
   * day may be null, and then only PersonalProgram falls back to the repository's current day.
   */
  data class Input(
    val action: VideoAnalyticsEvent.Action,
    val commonVideoParams: CommonContentParams.CommonVideoParams,
    val day: Int?,
  )
}
