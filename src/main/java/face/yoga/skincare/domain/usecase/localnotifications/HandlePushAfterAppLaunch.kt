/*
 * Decides whether the one-hour-after-launch push is shown. It is shown only to a user who has
 * passed onboarding, is at exercise 1 of training day 1 with the day not done, and has no premium.
 * Onboarding is checked first, and the training and premium use cases run only when it passed.
 */
package face.yoga.skincare.domain.usecase.localnotifications

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.booleanOrFalse
import face.yoga.skincare.domain.base.mapSuspending
import face.yoga.skincare.domain.base.valueOrNull
import face.yoga.skincare.domain.entity.PoliticalControlNotificationEntity
import face.yoga.skincare.domain.usecase.onboarding.WasOnboardingPassedUseCase
import face.yoga.skincare.domain.usecase.purchase.HasPremiumUseCase
import face.yoga.skincare.domain.usecase.today.GetTrainingInfoUseCase
import javax.inject.Inject

class HandlePushAfterAppLaunch @Inject constructor(
    private val getTrainingInfoUseCase: GetTrainingInfoUseCase,
    private val wasOnboardingPassedUseCase: WasOnboardingPassedUseCase,
    private val hasPremiumUseCase: HasPremiumUseCase
) : SuspendableUseCase<Unit, PoliticalControlNotificationEntity>() {

    override suspend fun run(params: Unit): Result2<Failure, PoliticalControlNotificationEntity> {
        return wasOnboardingPassedUseCase.execute().mapSuspending { onboardingPassed ->
            if (onboardingPassed.not()) {
                return@mapSuspending PoliticalControlNotificationEntity(needToShow = false)
            }
            // Unlike a failed premium check, a failed training lookup hides the push.
            val todayTraining = getTrainingInfoUseCase.execute().valueOrNull() ?: return@mapSuspending PoliticalControlNotificationEntity(needToShow = false)
            // booleanOrFalse counts a failed premium check as no premium, so a failure there does
            // not block the push.
            val hasPremium = hasPremiumUseCase.execute().booleanOrFalse()
            // For example, day 1, exercise 1, day not done and no premium gives true, while
            // exercise 2 or premium gives false.
            PoliticalControlNotificationEntity(
                needToShow = !(
                    todayTraining.isDayDone ||
                    todayTraining.currentExerciseNumber != 1 ||
                    todayTraining.trainingDay != 1 ||
                    hasPremium
                )
            )
        }
    }
}
