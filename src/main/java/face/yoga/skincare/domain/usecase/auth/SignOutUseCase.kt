/*
 * Signs out only when a network connection is reported, then initialises analytics again and
 * returns true; without a connection it does nothing and returns false.
 */
package face.yoga.skincare.domain.usecase.auth

import face.yoga.skincare.domain.usecase.InitAnalyticsUseCase
import app.api.AccountService
import app.api.NetworkInfoResolver
import javax.inject.Inject

class SignOutUseCase @Inject constructor(
    private val firebaseAuthResolver: AccountService,
    private val initAnalyticsUseCase: InitAnalyticsUseCase,
    private val networkInfoResolver: NetworkInfoResolver,
) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        // Signing out needs a network connection
        if (networkInfoResolver.isNetworkAvailable()) {
            firebaseAuthResolver.signOut()
            // This is called after signOut, as the sign-in path also calls it after signing in.
            initAnalyticsUseCase()
            return true
        }

        // False tells the caller that signOut was never called.
        return false
    }
}
