package face.yoga.skincare.app.training

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.result.EndTrainingScreenResult
import face.yoga.skincare.domain.usecase.player.GetPlayerPositionUseCase
import face.yoga.skincare.domain.usecase.player.training.InitTrainingPlayerUseCase
import face.yoga.skincare.domain.usecase.player.training.ObserveVideoEndUseCase
import face.yoga.skincare.domain.usecase.player.training.PauseTrainingPlayerUseCase
import face.yoga.skincare.domain.usecase.player.training.ReleaseTrainingPlayerUseCase
import face.yoga.skincare.domain.usecase.player.training.SetSourceForTrainingPlayerUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import kotlinx.coroutines.launch

abstract class BaseTrainingPlayerViewModel<V : TrainingVideoInfo>(
    pushScreenUseCase: PushScreenUseCase,
    initTrainingPlayerUseCase: InitTrainingPlayerUseCase,
    releaseTrainingPlayerUseCase: ReleaseTrainingPlayerUseCase,
    pauseTrainingPlayerUseCase: PauseTrainingPlayerUseCase,
    observeVideoEndUseCase: ObserveVideoEndUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    setSourceForTrainingPlayerUseCase: SetSourceForTrainingPlayerUseCase,
    getPlayerPositionUseCase: GetPlayerPositionUseCase,
    popScreenUseCase: PopScreenUseCase,
) : BasePlayerViewModel(
    pushScreenUseCase,
    popScreenUseCase,
    initTrainingPlayerUseCase,
    releaseTrainingPlayerUseCase,
    pauseTrainingPlayerUseCase,
    observeVideoEndUseCase,
    setSourceForTrainingPlayerUseCase,
    getPlayerPositionUseCase,
    observeScreenResultUseCase
) {

    abstract val videoInfo: LiveData<V>

    abstract fun showAboutDialog()

    open fun onStopClicked() {
        pushScreen(GeneralScreenType.END_TRAINING_DIALOG)
    }

    override fun onScreenResult(result: ScreenNavigator.Result) {
        when (result) {
            is EndTrainingScreenResult -> if (result.exit) {
                viewModelScope.launch {
                    exitTraining()
                }
            }
        }
    }
}
