package face.yoga.skincare.app.training

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.base.BasePopScreenViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.logger.events.EndDialogAction
import face.yoga.skincare.domain.logger.events.EndDialogEvent
import face.yoga.skincare.domain.navigation.result.EndTrainingScreenResult
import face.yoga.skincare.domain.navigation.screendata.EndDialogScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.ReturnResultAction
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class EndTrainingViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    private val screenData: EndDialogScreenData,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val popScreenWithResultUseCase: ReturnResultAction
) : BasePopScreenViewModel(
    popScreenUseCase
), DefaultLifecycleObserver {
    // Set once the dialog starts closing (back, exit or a pop), so further back presses and pops are ignored
    private var exiting = false

    class ViewModelFactory @Inject constructor(provider: Provider<EndTrainingViewModel>) :
        ViewModelProvider.Factory by
        BaseViewModelFactory<EndTrainingViewModel>(provider)

    override fun onBackPressed() {
        if (!exiting) {
            // Set before the coroutine starts, like the exit button, so a second back press or the
            // dismissal's pop while the event is sent is ignored.
            exiting = true
            viewModelScope.launch {
                sendEndDialogEvent(EndDialogAction.BACK)
                // Back returns false and the exit button returns true, both stamped with the
                // current time. The analytics event is always awaited first.
                popScreenWithResultUseCase.execute(EndTrainingScreenResult(System.currentTimeMillis(), false))
            }
        }
    }

    // The dialog's dismissal pops it too, also when a result or a button has already popped it: only the first
    // pop counts, else the second one would close the player below.
    override fun popScreen() {
        if (exiting) return
        exiting = true
        super.popScreen()
    }

    fun exitFromTrainingClicked() {
        // Set before the coroutine starts, so a back press arriving while the exit result is still
        // being sent is ignored.
        exiting = true
        viewModelScope.launch {
            sendEndDialogEvent(EndDialogAction.CLOSE)
            popScreenWithResultUseCase.execute(EndTrainingScreenResult(System.currentTimeMillis(), true))
        }
    }

    /**
     * Runs on every start of the observed owner, so SHOW is logged again each time it restarts.
     */
    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        viewModelScope.launch {
            sendEndDialogEvent(EndDialogAction.SHOW)
        }
    }

    /**
     * Every action is tagged with the same screenData analytics params.
     */
    private suspend fun sendEndDialogEvent(action: EndDialogAction) {
        sendCustomEventAnalyticsUseCase.run(
            EndDialogEvent(
                screenData.analyticsParams,
                action
            )
        )
    }
}
