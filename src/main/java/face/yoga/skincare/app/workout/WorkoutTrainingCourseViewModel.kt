package face.yoga.skincare.app.workout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.training.BaseTrainingCourseViewModel
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.usecase.GetIsNetworkAvailableUseCase
import face.yoga.skincare.domain.usecase.training.player.GetTrainingPlayerPositionUseCase
import face.yoga.skincare.domain.usecase.training.player.InitTrainingPlayerUseCase
import face.yoga.skincare.domain.usecase.training.player.ObserveVideoEndUseCase
import face.yoga.skincare.domain.usecase.training.player.PauseTrainingPlayerUseCase
import face.yoga.skincare.domain.usecase.training.player.ReleaseTrainingPlayerUseCase
import face.yoga.skincare.domain.usecase.training.player.SetSourceForTrainingPlayerUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Provider

/**
 * Adds no behaviour of its own. Every use case is passed straight to BaseTrainingCourseViewModel.
 * Because the class is abstract, the Provider binding must supply a concrete subclass.
 */
abstract class WorkoutTrainingCourseViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    initTrainingPlayerUseCase: InitTrainingPlayerUseCase,
    releaseTrainingPlayerUseCase: ReleaseTrainingPlayerUseCase,
    pauseTrainingPlayerUseCase: PauseTrainingPlayerUseCase,
    observeVideoEndUseCase: ObserveVideoEndUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    setSourceForTrainingPlayerUseCase: SetSourceForTrainingPlayerUseCase,
    getTrainingPlayerPositionUseCase: GetTrainingPlayerPositionUseCase,
    getIsNetworkAvailableUseCase: GetIsNetworkAvailableUseCase
) : BaseTrainingCourseViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    initTrainingPlayerUseCase = initTrainingPlayerUseCase,
    releaseTrainingPlayerUseCase = releaseTrainingPlayerUseCase,
    pauseTrainingPlayerUseCase = pauseTrainingPlayerUseCase,
    observeVideoEndUseCase = observeVideoEndUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase,
    setSourceForTrainingPlayerUseCase = setSourceForTrainingPlayerUseCase,
    getTrainingPlayerPositionUseCase = getTrainingPlayerPositionUseCase,
    getIsNetworkAvailableUseCase = getIsNetworkAvailableUseCase
) {

    /**
     * Takes a Provider rather than an instance, so each create call can obtain a model from it
     * instead of reusing one captured at construction.
     */
    class Factory(provider: Provider<WorkoutTrainingCourseViewModel>) : ViewModelProvider.Factory {
        private val viewModelProvider = ProviderFactory(provider)
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested modelClass is handed on unchanged, so ProviderFactory decides how it
            // relates to the provided type.
            return viewModelProvider.create(modelClass)
        }
    }
}
