package face.yoga.skincare.domain.failure

import app.usecase.UseCaseParams

/**
 * Failures of reading the signed-in user's stored data.
 */
sealed class UserFailure : UseCaseParams.EmptyParams() {

    /** No user is signed in. */
    object NotAuthorized : UserFailure()

    /** The user with [userId] has no stored document. */
    data class DataNotFound(val userId: String) : UserFailure()
}
