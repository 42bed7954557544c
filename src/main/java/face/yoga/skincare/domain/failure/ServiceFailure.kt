package face.yoga.skincare.domain.failure

import app.usecase.UseCaseParams

/**
 * Failures of the sign-in services (Firebase, Google, Facebook, e-mail). Each keeps the throwable
 * that caused it.
 */
sealed class ServiceFailure(val throwable: Throwable) : UseCaseParams.EmptyParams() {

    class AuthFailure(throwable: Throwable) : ServiceFailure(throwable)

    class NoInternetConnection(throwable: Throwable) : ServiceFailure(throwable)

    class UserCollisionError(throwable: Throwable) : ServiceFailure(throwable)

    class InvalidCredentials(throwable: Throwable) : ServiceFailure(throwable)

    class AccountNotFound(throwable: Throwable) : ServiceFailure(throwable)

    class GoogleCancelled(throwable: Throwable) : ServiceFailure(throwable)

    class CancelledError(throwable: Throwable) : ServiceFailure(throwable)
}
