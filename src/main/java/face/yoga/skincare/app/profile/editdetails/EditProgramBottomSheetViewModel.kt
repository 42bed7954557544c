/*
 * Drives a bottom sheet asking whether to restart the program. It logs one analytics event when
 * created, and on either button it logs the choice and returns an EditProgramResult to the
 * previous screen. Every coroutine runs in viewModelScope, so any still-pending work is cancelled
 * if the view model is cleared first.
 */
package face.yoga.skincare.app.profile.editdetails

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import analytics.events2.ProfileDetailsRestartPopupEvent
import app.ui.base.BasePopScreenViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.result.EditProgramResult
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.ReturnResultAction

/**
 * popScreenUseCase is only handed to the base class; this class's own buttons leave through
 * popScreenWithResultUseCase instead.
 */
class EditProgramBottomSheetViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    private val popScreenWithResultUseCase: ReturnResultAction,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BasePopScreenViewModel(popScreenUseCase), DefaultLifecycleObserver {

    /**
     * All creation is delegated to BaseViewModelFactory, which receives the injected Provider.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<EditProgramBottomSheetViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)

    /**
     * Runs once per instance, as soon as the view model is constructed, and logs the popup event
     * with no arguments, unlike the button events that pass isRestarted.
     */
    init {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(ProfileDetailsRestartPopupEvent())
        }
    }

    /**
     * Keeps the current program: logs isRestarted = false, then returns false to the caller, in
     * that order within one coroutine.
     */
    fun onChangeMindClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(ProfileDetailsRestartPopupEvent(isRestarted = false))
            popScreenWithResultUseCase.execute(EditProgramResult(isSave = false))
        }
    }

    /**
     * Mirrors onChangeMindClicked: isRestarted = true is paired with isSave = true.
     */
    fun onSaveClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(ProfileDetailsRestartPopupEvent(isRestarted = true))
            popScreenWithResultUseCase.execute(EditProgramResult(isSave = true))
        }
    }
}
