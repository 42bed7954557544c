/*
 * Adapts a blocking LoginManager to the suspending CoroutinesLoginManager interface by running
 * each delegated call inside withContext(Dispatchers.IO). The calling coroutine suspends until the
 * call returns, so a caller on the main thread is not blocked. Results pass back unchanged, and
 * exceptions surface in the caller.
 */
package com.dradario.web2web.common_coroutine

import com.dradario.web2web.base.LoginManager
import com.dradario.web2web.base.WebCustomerData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own, so every call reads or changes whatever the wrapped loginManager
 * holds.
 */
class CoroutinesCommonProvidersLoginManagerWrapper(private val loginManager: LoginManager) : CoroutinesLoginManager {
  override suspend fun changePassword(password: String) = withContext(Dispatchers.IO) { loginManager.changePassword(password) }

  override suspend fun checkEmailExists(email: String) = withContext(Dispatchers.IO) { loginManager.checkEmailExists(email) }

  /**
   * Not suspend and has no dispatcher switch, so it runs on the caller's thread and can be called
   * outside a coroutine.
   */
  override fun getCachedWebCustomer(): WebCustomerData? = loginManager.cachedWebCustomer

  /**
   * Even plain property reads are moved to IO, since the getter itself may block.
   */
  override suspend fun getPublicId() = withContext(Dispatchers.IO) { loginManager.publicId }

  override suspend fun getUid() = withContext(Dispatchers.IO) { loginManager.uid }

  override suspend fun loginWithToken(token: String, source: String) =
    withContext(Dispatchers.IO) { loginManager.loginWithToken(token, source) }

  override suspend fun logout() = withContext(Dispatchers.IO) { loginManager.logout() }

  override suspend fun isLoggedIn() = withContext(Dispatchers.IO) { loginManager.isLoggedIn }

  override suspend fun resetPassword(email: String) = withContext(Dispatchers.IO) { loginManager.resetPassword(email) }

  override suspend fun getEmail() = withContext(Dispatchers.IO) { loginManager.email }

  override suspend fun getWebCustomerData() = withContext(Dispatchers.IO) { loginManager.webCustomerData }

  override suspend fun loginWithEmail(email: String, password: String, source: String) =
    withContext(Dispatchers.IO) { loginManager.loginWithEmail(email, password, source) }

  override suspend fun loginWithGoogle(source: String) = withContext(Dispatchers.IO) { loginManager.loginWithGoogle(source) }

  override suspend fun createAccountWithEmail(email: String, password: String, source: String) =
    withContext(Dispatchers.IO) { loginManager.createAccountWithEmail(email, password, source) }

  override suspend fun updateUserDisplayName(newName: String) =
    withContext(Dispatchers.IO) { loginManager.updateUserDisplayName(newName) }

  /**
   * The Boolean return type is declared here, while the other overrides take theirs from the
   * delegated call.
   */
  override suspend fun deleteCurrentUser(): Boolean = withContext(Dispatchers.IO) { loginManager.deleteCurrentUser() }
}
