package com.dradario.web2web.base

interface LoginManager {

    /**
     * @return Customer uid if logged in, null otherwise
     */
    val uid: String?

    /**
     * @return User's email if logged in, null otherwise
     */
    val email: String?

    /**
     * @return Public id of the user if logged in, null otherwise
     */
    val publicId: String?

    val isLoggedIn: Boolean

    fun loginWithToken(token: String, source: String)

    fun logout()

    fun loginWithGoogle(source: String)

    fun loginWithEmail(email: String, password: String, source: String)

    fun createAccountWithEmail(email: String, password: String, source: String)

    /**
     * Unlike AuthManager.checkAccountWithMailExist, this declares no InvalidEmailException.
     */
    fun checkEmailExists(email: String): Boolean

    fun resetPassword(email: String)

    fun changePassword(password: String)

    fun updateUserDisplayName(newName: String)

    /**
     * Reports the outcome as a Boolean, whereas AuthManager.deleteCurrentUser declares a thrown
     * exception.
     */
    fun deleteCurrentUser(): Boolean

    val cachedWebCustomer: WebCustomerData?

    val webCustomerData: WebCustomerData?
}
