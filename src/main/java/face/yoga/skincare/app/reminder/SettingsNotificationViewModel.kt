package face.yoga.skincare.app.reminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BasePopScreenViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.app.utils.SingleLiveEvent
import javax.inject.Inject
import javax.inject.Provider
import navigation2.PopAllScreensUseCase

/**
 * SETTINGS_NOTIFICATION_DIALOG: shown by the reminder screen when days are picked but notifications are
 * off. "Go to settings" closes the dialog and asks the dialog to open the system notification settings.
 */
class SettingsNotificationViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
) : BasePopScreenViewModel(popScreenUseCase) {

    private val openSettings = SingleLiveEvent<Boolean>()

    fun openSettingsEvent(): LiveData<Boolean> = openSettings

    fun onGoToSettingsClick() {
        openSettings.value = true
        popScreen()
    }

    class Factory @Inject constructor(
        provider: Provider<SettingsNotificationViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
