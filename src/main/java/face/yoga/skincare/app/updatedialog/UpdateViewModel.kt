/*
 * Drives an app update popup. On creation it loads update info from the repository, publishes the
 * latest version and close-button visibility as state flows, and then logs a shown event. Closing
 * logs an event and returns an UpdateDialogResult. Updating logs an event and emits a one-shot
 * signal that the UI collects.
 */
package face.yoga.skincare.app.updatedialog

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import analytics3.UpdatePopupEvent
import app.api.ChangeTracker
import app.ui.base.BasePopScreenViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.result.UpdateDialogResult
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.ReturnResultAction
import repository.AppUpdateRepository

class UpdateViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    private val appUpdateRepository: AppUpdateRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val systemResolver: ChangeTracker,
    private val popScreenWithResultUseCase: ReturnResultAction,
) : BasePopScreenViewModel(popScreenUseCase) {

    private val _version = MutableStateFlow<String?>(null)
    val version: StateFlow<String?> = _version.asStateFlow()

    private val _closeVisible = MutableStateFlow(false)
    val closeVisible: StateFlow<Boolean> = _closeVisible.asStateFlow()

    /**
     * Has no replay or buffer: emit waits for active collectors, and a signal sent while none is
     * collecting is dropped.
     */
    private val _updateClicked = MutableSharedFlow<Unit>()
    val updateClicked: SharedFlow<Unit> = _updateClicked.asSharedFlow()

    init {
        getUpdateInfo()
    }

    /**
     * Left empty; in this class the popup is dismissed through closeClicked.
     */
    override fun popScreen() { }

    fun closeClicked() {
        viewModelScope.launch {
            // The event's first argument is false for both button clicks and true only for the
            // load event in getUpdateInfo.
            sendCustomEventAnalyticsUseCase.run(UpdatePopupEvent(false, isUpdateClicked = false))
            popScreenWithResultUseCase.execute(UpdateDialogResult())
        }
    }

    fun updateClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(UpdatePopupEvent(false, isUpdateClicked = true))
            _updateClicked.emit(Unit)
        }
    }

    private fun getUpdateInfo() {
        viewModelScope.launch {
            // The flows are set only after the repository call returns, so the version stays null
            // and the close button stays hidden until then. The shown event is sent after both are
            // set.
            val updateInfo = appUpdateRepository.getAppUpdateInfo()
            _version.value = updateInfo.latestVersion
            _closeVisible.value = updateInfo.closeVisible
            sendCustomEventAnalyticsUseCase.run(
                UpdatePopupEvent(true, versionApp = systemResolver.oldValue)
            )
        }
    }

    /**
     * Builds UpdateViewModel instances from the injected provider through BaseViewModelFactory.
     */
    class Factory @Inject constructor(provider: Provider<UpdateViewModel>) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
