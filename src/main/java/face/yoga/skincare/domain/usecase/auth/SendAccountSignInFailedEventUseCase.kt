/*
 * Reports a failed account sign-in to analytics, but only for a ServiceFailure that is not a user
 * cancellation. The caller passes the failure with its auth type and failure category. For
 * reportable failures, run builds an AccountSignInFailedEvent carrying the throwable's message and
 * hands it to SendCustomEventAnalyticsUseCase. Every other path returns ok() and sends nothing.
 */
package face.yoga.skincare.domain.usecase.auth

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.ok
import face.yoga.skincare.domain.logger.events.profile.AccountFailedType
import face.yoga.skincare.domain.logger.events.profile.AccountSignInFailedEvent
import face.yoga.skincare.domain.logger.events.profile.AuthType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.failure.ServiceFailure
import face.yoga.skincare.domain.base.toResult2
import javax.inject.Inject

class SendAccountSignInFailedEventUseCase @Inject constructor(
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : SuspendableUseCase<SendAccountSignInFailedEventUseCase.SignInFailedInput, Unit>() {

    override suspend fun run(input: SignInFailedInput): Result2<Failure, Unit> {
        return when (val failure = input.failure) {
            is ServiceFailure -> {
                // The outer `failure` val is smart-cast to ServiceFailure, and that is what gives
                // access to `throwable` below.
                when (input.failure) {
                    // Sign-ins cancelled by the user are not reported
                    is ServiceFailure.GoogleCancelled,
                    is ServiceFailure.CancelledError -> {
                        ok()
                    }
                    else -> {
                        // The analytics call's outcome is converted with toResult2 and becomes
                        // this use case's result.
                        sendCustomEventAnalyticsUseCase.run(
                            AccountSignInFailedEvent(
                                input.accountFailedType,
                                input.authType,
                                failure.throwable.message
                            )
                        ).toResult2()
                    }
                }
            }
            else -> {
                // Failures that are not ServiceFailure are ignored and reported as success.
                ok()
            }
        }
    }

    data class SignInFailedInput(
        val failure: Failure,
        val authType: AuthType,
        val accountFailedType: AccountFailedType
    )

}
