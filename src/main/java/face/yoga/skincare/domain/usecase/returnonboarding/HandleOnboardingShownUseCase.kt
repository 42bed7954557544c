/*
 * Tells the return-push resolver that onboarding has been shown, then reports success with no
 * payload.
 */
package face.yoga.skincare.domain.usecase.returnonboarding

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.successUnit
import face.yoga.skincare.domain.resolver.ReturnPushResolver
import javax.inject.Inject

/**
 * The resolver is the only collaborator, so every effect of this use case comes from
 * onOnboardingShown.
 */
class HandleOnboardingShownUseCase @Inject constructor(
    private val returnPushResolver: ReturnPushResolver
) : SuspendableUseCase<Unit, Unit>() {

    /**
     * Whatever onOnboardingShown produces is discarded, so this reports success whenever that
     * call returns normally.
     */
    override suspend fun run(params: Unit): Result<Failure, Unit> {
        // This runs before the result is built, so success is returned only after the resolver's
        // suspending work has finished.
        returnPushResolver.onOnboardingShown()

        return successUnit()
    }
}
