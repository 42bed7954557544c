package face.yoga.skincare.app.pelralor.exercises.player

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.training.BaseTrainingPlayerViewModel
import face.yoga.skincare.app.training.TrainingPlayerState
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.training.player.GetTrainingPlayerPositionUseCase
import face.yoga.skincare.domain.usecase.training.player.InitTrainingPlayerUseCase
import face.yoga.skincare.domain.usecase.training.player.ObserveVideoEndUseCase
import face.yoga.skincare.domain.usecase.training.player.PauseTrainingPlayerUseCase
import face.yoga.skincare.domain.usecase.training.player.ReleaseTrainingPlayerUseCase
import face.yoga.skincare.domain.usecase.training.player.SetSourceForTrainingPlayerUseCase
import javax.inject.Provider

/**
 * Abstract; the concrete instance comes from the Provider handed to Factory.
 */
abstract class ExercisePlayerViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    initTrainingPlayerUseCase: InitTrainingPlayerUseCase,
    releaseTrainingPlayerUseCase: ReleaseTrainingPlayerUseCase,
    pauseTrainingPlayerUseCase: PauseTrainingPlayerUseCase,
    observeVideoEndUseCase: ObserveVideoEndUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    setSourceForTrainingPlayerUseCase: SetSourceForTrainingPlayerUseCase,
    getTrainingPlayerPositionUseCase: GetTrainingPlayerPositionUseCase,
) : BaseTrainingPlayerViewModel<TrainingPlayerState>(
    pushScreenUseCase,
    initTrainingPlayerUseCase,
    releaseTrainingPlayerUseCase,
    pauseTrainingPlayerUseCase,
    observeVideoEndUseCase,
    observeScreenResultUseCase,
    setSourceForTrainingPlayerUseCase,
    getTrainingPlayerPositionUseCase,
    popScreenUseCase,
), LifecycleObserver {

    /**
     * Called when the player's close button is tapped.
     */
    abstract fun closeExercise()

    /**
     * Lets an injected Provider supply the view model through ViewModelProvider.
     */
    class Factory(provider: Provider<ExercisePlayerViewModel>) : ViewModelProvider.Factory {

        private val factoryProvider = ProviderFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Every request goes to ProviderFactory, whatever modelClass is asked for.
            return factoryProvider.create(modelClass)
        }
    }
}
