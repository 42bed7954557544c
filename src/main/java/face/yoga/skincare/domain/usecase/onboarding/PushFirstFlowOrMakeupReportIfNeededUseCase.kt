/*
 * Chooses where the app goes after onboarding: the first-flow screen over the Today tab, the
 * makeup start screen over Today, or Today alone. The first-flow check runs first, and the makeup
 * check runs only when it returns false. Both checks combine a config lookup, keyed by the account
 * email or "general", with the premium flag. Each check writes a preference flag when that
 * combined result is false.
 */
package face.yoga.skincare.domain.usecase.onboarding

import app.api.AccountService
import app.injection.factory.GetUserPrefFlagUseCase
import face.yoga.skincare.domain.base.getBooleanOrFalse
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import javax.inject.Inject
import navigation2.PushScreenAction
import navigation2.ReplaceScreenStackUseCase
import repository.AppPreferences
import repository.ConfigRepository
import repository.ProfileRepository

class PushFirstFlowOrMakeupReportIfNeededUseCase @Inject constructor(
    private val settingsRepository: ConfigRepository,
    private val hasPremiumUseCase: GetUserPrefFlagUseCase,
    private val userPrefsRepository: AppPreferences,
    private val pushScreenWithStackUseCase: ReplaceScreenStackUseCase,
    private val profileRepository: ProfileRepository,
    private val authResolver: AccountService,
    private val pushScreen: PushScreenAction
) : suspend () -> Unit {
    private suspend fun isFirstFlowNeeded(): Boolean {
        // Counts as completed only when the profile has progress with a last completion date; null
        // progress counts as none.
        val hasCompletion = profileRepository.get().ppData.progress?.lastCompletionDate != null
        // This early exit stores no flag, so a user with no completion yet is checked again on the
        // next call.
        if (userPrefsRepository.hasPassedFirstFlow() || !hasCompletion) return false
        // both checks are evaluated before combining
        return (settingsRepository.isCohortActive(
            authResolver.getAccountEmail() ?: "general"
        ) and getBooleanOrFalse(hasPremiumUseCase.executeSuspend())).also {
            if (!it) {
                // Stored only when the cohort or premium check fails, so later calls exit early
                // through hasPassedFirstFlow.
                userPrefsRepository.markFirstFlowPassed()
            }
        }
    }

    private suspend fun isMakeupNeeded(): Boolean {
        // An active trial skips the makeup screen without storing the shown flag.
        if (userPrefsRepository.isTrialActive()) return false
        return (settingsRepository.isTodayDone(
            authResolver.getAccountEmail() ?: "general"
        ) and getBooleanOrFalse(hasPremiumUseCase.executeSuspend())).also {
            if (!it) {
                userPrefsRepository.markMakeupReportShown()
            }
        }
    }

    override suspend fun invoke() {
        if (isFirstFlowNeeded()) {
            pushScreenWithStackUseCase.execute(
                linkedMapOf(
                    TabScreenType.TODAY to null,
                    GeneralScreenType.FIRST_FLOW to null
                )
            )
        } else {
            if (isMakeupNeeded()) {
                pushScreenWithStackUseCase.execute(
                    linkedMapOf(
                        TabScreenType.TODAY to null,
                        GeneralScreenType.MAKEUP_START_WITH_YOU to null
                    )
                )
            } else {
                pushScreen.pushScreen(TabScreenType.TODAY, null)
            }
        }
    }
}
