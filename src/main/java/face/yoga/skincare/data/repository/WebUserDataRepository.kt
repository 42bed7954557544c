/*
 * Keeps a persisted boolean flag and exposes it as a feature flag, both as a direct read and as a
 * flow. On construction it launches an IO coroutine in the app scope. That coroutine first seeds
 * the state flow from the stored value, then watches network state and user id together. Each time
 * the network value is true, the flag is set to whether the account has a password, or to false
 * when there is no user id.
 */
package face.yoga.skincare.data.repository

import coroutine.appScope
import app.prefs.delegate.PreferenceProperty
import app.prefs.delegate.PreferencesEditor
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import repository.FeatureFlagRepository
import app.api.AccountService
import app.api.NetworkInfoResolver

class WebUserDataRepository @Inject constructor(
    preferencesEditor: PreferencesEditor,
    private val authResolver: AccountService,
    private val networkInfoResolver: NetworkInfoResolver
) : FeatureFlagRepository, CoroutineScope {

    companion object {
        private const val KEY_IS_WEB = "KEY_IS_WEB"
    }

    private val scope: CoroutineScope = appScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Stored in preferences under KEY_IS_WEB with a default of false, so isEnabled returns the
     * last saved value even before the coroutine runs.
     */
    private var isWeb by PreferenceProperty(preferencesEditor, KEY_IS_WEB, false, true)

    private val webUserState = MutableStateFlow(false)

    init {
        launch(Dispatchers.IO) {
            // Seeding comes before collection starts, so observers see the stored value until the
            // first update arrives.
            webUserState.value = isWeb
            // Because the collection uses collectLatest, a newer network and user-id pair cancels
            // the block still handling the previous one, so only the latest pair decides the flag.
            combine(
                networkInfoResolver.observeNetworkState(),
                authResolver.observeUserId(),
                ::Pair
            ).collectLatest { (restoring, userId) ->
                if (!restoring) return@collectLatest
                // Without a user id the user cannot be a web user
                updateWebUser(userId?.let { authResolver.hasPassword() } ?: false)
            }
        }
    }

    /**
     * Writes both the preference and the state flow, so isEnabled and observeEnabled report the
     * same value after each update.
     */
    private fun updateWebUser(isWebUser: Boolean) {
        isWeb = isWebUser
        webUserState.value = isWebUser
    }

    override fun isEnabled(): Boolean = isWeb

    override fun observeEnabled(): Flow<Boolean> = webUserState.asStateFlow()
}
