package com.dradario.web2web.common_coroutine

import com.dradario.web2web.base.WebCustomerData

/**
 * Login contract for coroutine callers. Every operation suspends except getCachedWebCustomer,
 * which returns at once and may give null. getEmail, getUid, getPublicId and getWebCustomerData
 * can also give null, so callers must handle that. The nullable return types mark these as values
 * that may be absent, and callers should not assume they are always set.
 */
interface CoroutinesLoginManager {

    /**
     * Suspends like the rest, unlike getCachedWebCustomer, so it must be called from a coroutine.
     * The answer reflects the login state at the moment of the call.
     */
    suspend fun isLoggedIn(): Boolean

    /**
     * Relogins user with existing authentication token.
     *
     * @param token Authentication token to log in with.
     * @param source Is mandatory field, the source of the request.
     */
    suspend fun loginWithToken(
        token: String,
        source: String
    )

    /**
     * Logins user with google account.
     * @param source Is mandatory field, the source of the request.
     */
    suspend fun loginWithGoogle(source: String)

    /**
     * Logins user with email and password.
     * @param email Email address to use for log in.
     * @param password Corresponding password of the email.
     * @param source Is mandatory field, the source of the request.
     */
    suspend fun loginWithEmail(
        email: String,
        password: String,
        source: String
    )

    /**
     * Creates user with email and password.
     * @param email Email address for creation the account with.
     * @param password Corresponding password of the email.
     * @param source Is mandatory field, the source of the request.
     */
    suspend fun createAccountWithEmail(
        email: String,
        password: String,
        source: String
    )

    /**
     * Returns a registered user email.
     *
     * @return Email address of current User.
     */
    suspend fun getEmail(): String?

    /**
     * Returns a registered user uid.
     *
     * @return User's uid as a [String].
     */
    suspend fun getUid(): String?

    /**
     * Returns a registered users public id.
     *
     * @return Public ID.
     */
    suspend fun getPublicId(): String?

    /**
     * Updates current users name.
     * @param newName New name to be set for current user.
     */
    suspend fun updateUserDisplayName(newName: String)

    /**
     * Signs out current user.
     */
    suspend fun logout()

    /**
     * Fetches current user data.
     *
     * @return Data class structure for the current User.
     */
    suspend fun getWebCustomerData(): WebCustomerData?

    /**
     * Returns cached user data.
     * @return Data class structure for the current User, or null.
     */
    fun getCachedWebCustomer(): WebCustomerData?

    /**
     * Checks if an email account is already exists.
     * @param email to check if exists as email account.
     * @return true if exists and vise versa.
     */
    suspend fun checkEmailExists(email: String): Boolean

    /**
     * Resets user password.
     *
     * @param email email of the account which will be changed password.
     */
    suspend fun resetPassword(email: String)

    /**
     * Changes the user password.
     *
     * @param password new password of the account.
     */
    suspend fun changePassword(password: String)

    /**
     * Deletes current user.
     */
    suspend fun deleteCurrentUser(): Boolean
}
