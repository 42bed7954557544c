/*
 * Declares the authentication contract: initialization, auth-state listeners, and the current
 * user's type, uid, email and token. It also covers account lookup by email, deletion, display
 * name and password changes, and logout.
 */
package com.dradario.web2web.base

interface AuthManager {

    fun init()

    fun addAuthStateListener(listener: (state: AuthState) -> Unit)

    val currentAuthType: AuthType?

    val isLoggedIn: Boolean

    val uid: String?

    val email: String?

    val token: String?

    @Throws(InvalidEmailException::class)
    fun checkAccountWithMailExist(email: String): Boolean

    @Throws(RecentLoginRequiredException::class)
    fun deleteCurrentUser()

    fun updateUserDisplayName(newName: String)

    fun resetPassword(email: String)

    fun changePassword(password: String)

    fun logout()
}
