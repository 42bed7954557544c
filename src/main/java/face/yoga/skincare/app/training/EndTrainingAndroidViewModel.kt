/*
 * Backs the end-training dialog. Each of its two choices logs an EndDialogAnalyticsEvent tagged
 * with the dialog's source and the choice, then closes the dialog.
 */
package face.yoga.skincare.app.training

import androidx.lifecycle.viewModelScope
import face.yoga.skincare.domain.logger.events.EndDialogAnalyticsEvent
import face.yoga.skincare.domain.logger.events.EndDialogSource
import face.yoga.skincare.domain.navigation.result.EndTrainingScreenResult
import face.yoga.skincare.domain.navigation.screendata.EndDialogScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.ReturnResultAction as PopScreenWithResultUseCase
import kotlinx.coroutines.launch

class EndTrainingAndroidViewModel(
    popScreenUseCase: PopScreenUseCase,
    endDialogScreenData: EndDialogScreenData,
    private val popScreenWithResultUseCase: PopScreenWithResultUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : DialogViewModel(popScreenUseCase) {

    /**
     * Read once from the screen data at construction, so both events carry the same source.
     */
    private val endDialogSource: EndDialogSource = endDialogScreenData.endDialogSource

    override fun exitFromTraining() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.execute(EndDialogAnalyticsEvent(endDialogSource, true))
            // BaseTrainingPlayerViewModel.onScreenResult turns this true result into leaving the
            // training, and the result is sent only after the analytics call has run.
            popScreenWithResultUseCase.execute(EndTrainingScreenResult(true))
        }
    }

    override fun returnToTraining() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.execute(EndDialogAnalyticsEvent(endDialogSource, false))
            // No result is returned here, so the training view model's onScreenResult has nothing
            // to act on.
            popScreen()
        }
    }
}
