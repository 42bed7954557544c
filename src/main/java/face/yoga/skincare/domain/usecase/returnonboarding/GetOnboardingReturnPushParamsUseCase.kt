/*
 * Loads the return-onboarding push settings from the repository and hands them on. The use case
 * cannot fail: a value from the repository is passed through, and anything else is replaced by a
 * default that turns the push off.
 */
package face.yoga.skincare.domain.usecase.returnonboarding

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.getOrNull
import face.yoga.skincare.domain.entity.onboardingpush.ReturnOnboardingPushEntity
import face.yoga.skincare.domain.repository.ReturnOnboardingNotificationRepository
import javax.inject.Inject

class GetOnboardingReturnPushParamsUseCase @Inject constructor(
    private val returnOnboardingNotificationRepository: ReturnOnboardingNotificationRepository
) : SuspendableUseCase<Unit, ReturnOnboardingPushEntity>() {

    /**
     * When getOrNull yields null, defaultEntity is returned as Success, so this method only ever
     * returns Success. defaultEntity is a property set at construction, so it is ready before run
     * is called even though it is declared below.
     */
    override suspend fun run(params: Unit): Result<Failure, ReturnOnboardingPushEntity> =
        returnOnboardingNotificationRepository.getReturnOnboardingPush().let { result ->
            result.getOrNull()?.let { Result.Success(it) } ?: Result.Success(defaultEntity)
        }

    /** No return push: the fallback when the config gives none. */
    private val defaultEntity = ReturnOnboardingPushEntity(
        isNeedPush = false,
        pushTitle = "",
        pushBody = "",
        delay = 0L,
    )
}
