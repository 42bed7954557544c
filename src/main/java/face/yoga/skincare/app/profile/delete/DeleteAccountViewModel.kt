/*
 * Backs the delete-account screen. On creation it loads the profile, resolves the avatar's image
 * name to an integer through the resolver, publishes it, and logs a view event. Cancel logs a tap
 * event with false and pops the screen. Delete logs a tap event with true and raises the loading
 * and in-progress flags around the authResolver call. On success it pops to the tab; otherwise it
 * pops and opens the error dialog.
 */
package face.yoga.skincare.app.profile.delete

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import analytics.events2.DeleteAccountTapEvent
import analytics.events2.DeleteAccountViewEvent
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.loading.LoadingState as LoadingConsumer
import navigation2.NavigateBackAction as OpenNewErrorDialogUseCase
import navigation2.NavigateUpAction as PopScreenToTabUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import repository.ProfileRepository
import app.api.AccountService as AuthResolver
import app.api.CounterStore as ResourcesResolver
import app.ui.base.BasePopScreenViewModel

class DeleteAccountViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val resourcesResolver: ResourcesResolver,
    private val profileRepository: ProfileRepository,
    private val authResolver: AuthResolver,
    private val loadingConsumer: LoadingConsumer,
    private val popScreenToTabUseCase: PopScreenToTabUseCase,
    private val openNewErrorDialogUseCase: OpenNewErrorDialogUseCase
) : BasePopScreenViewModel(popScreenUseCase), DefaultLifecycleObserver {

    /**
     * Stays null until the init coroutine has read the profile, so observers should read null as
     * not yet loaded.
     */
    private val avatarResourceId = MutableStateFlow<Int?>(null)
    val avatarResourceIdFlow: StateFlow<Int?> = avatarResourceId.asStateFlow()
    private val deleteInProgress = MutableStateFlow(false)
    val deleteInProgressFlow: StateFlow<Boolean> = deleteInProgress.asStateFlow()

    init {
        viewModelScope.launch {
            profileRepository.get().let { profile ->
                avatarResourceId.value = resourcesResolver.getInt(profile.avatar.imageName)
            }
            sendCustomEventAnalyticsUseCase.run(DeleteAccountViewEvent())
        }
    }

    fun cancelClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(DeleteAccountTapEvent(false))
            popScreen()
        }
    }

    fun deleteClicked() {
        viewModelScope.launch {
            loadingConsumer.setLoading(true)
            // Raised before the analytics call and the account request, so the screen shows
            // progress for the whole wait.
            deleteInProgress.value = true
            sendCustomEventAnalyticsUseCase.run(DeleteAccountTapEvent(true))
            // true when the account was deleted (AccountService.isGuest deletes the signed-in user)
            val isDeleted = authResolver.isGuest()
            // Both flags drop in reverse order of raising, before either navigation branch runs.
            deleteInProgress.value = false
            loadingConsumer.setLoading(false)
            if (isDeleted) {
                popScreenToTabUseCase.execute()
            } else {
                // On failure the current screen is popped first, and only then is the error dialog
                // opened.
                popScreen()
                openNewErrorDialogUseCase.execute()
            }
        }
    }

    /**
     * Delegates every Factory call to a BaseViewModelFactory built around the injected provider.
     */
    class DeleteAccountViewModelFactory @Inject constructor(
        provider: Provider<DeleteAccountViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
