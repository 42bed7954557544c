package face.yoga.skincare.domain.usecase

import face.yoga.skincare.domain.base.getOrElse
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.RateUsScreenData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation2.PushScreenUseCase
import repository.AppPreferences
import repository.RateUsRepository

class ShowCompleteRateUsIfNeededUseCase @Inject constructor(
  private val pushScreenUseCase: PushScreenUseCase,
  private val userPrefsRepository: AppPreferences,
  private val rateUsRepository: RateUsRepository,
) : suspend (RateUsScreenData) -> Boolean {

  private val nativeTriggerDays = listOf(1, 7, 14)
  private val customTriggerDays = listOf(3, 10)

  override suspend operator fun invoke(input: RateUsScreenData): Boolean {
    // Preference and config reads run on the IO dispatcher.
    return withContext(Dispatchers.IO) {
      // The completed count goes up on every call, even when no screen is shown.
      userPrefsRepository.incrementCompleteNumber()

      val streak = userPrefsRepository.getCompleteExerciseNumber()
      val rateUsShown = userPrefsRepository.wasRateUsShown()

      // If the config cannot be read, the defaults apply: streak 7 shows the screen, streak 3
      // shows it unless rate-us was shown, and streak 5 does not.
      val nativePlacements = rateUsRepository.getRateUsConfig().map { it?.nativePlacements ?: nativeTriggerDays }.getOrElse(nativeTriggerDays)
      val customPlacements = rateUsRepository.getRateUsConfig().map { it?.customPlacements ?: customTriggerDays }.getOrElse(customTriggerDays)

      // Not shown outside placement days, nor on a custom placement day once rate-us was shown
      if ((customPlacements.contains(streak) && rateUsShown) ||
        (!nativePlacements.contains(streak) && !customPlacements.contains(streak))
      ) {
        false
      } else {
        pushScreenUseCase.execute(
          PushScreenUseCase.PushScreenInput(
            screen = GeneralScreenType.COMPLETE_RATE_US,
            screenData = input
          )
        )
        // True only when the rate-us screen was pushed.
        true
      }
    }
  }
}
