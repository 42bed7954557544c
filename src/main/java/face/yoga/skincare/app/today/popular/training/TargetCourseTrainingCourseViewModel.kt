/*
 * Declares the view model for the target-course training screen by passing its eleven use cases
 * unchanged to BaseTrainingCourseViewModel. It adds no state or methods of its own. Its nested
 * factory lets ViewModelProvider build the instance from an injected Provider, so screens obtain
 * it through the view model store rather than by calling the constructor.
 */
package face.yoga.skincare.app.today.popular.training

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.training.BaseTrainingCourseViewModel
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.usecase.GetIsNetworkAvailableUseCase
import playback.GetPlayerPositionUseCase as GetTrainingPlayerPositionUseCase
import playback.InitPlayerUseCase as InitTrainingPlayerUseCase
import playback.ObserveIsPlayingChangedUseCase
import playback.ObserveVideoEndUseCase
import playback.PauseGesturePlayerUseCase as PauseTrainingPlayerUseCase
import playback.ReleasePlayerUseCase as ReleaseTrainingPlayerUseCase
import playback.SetSourceForPlayerUseCase as SetSourceForTrainingPlayerUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Inject
import javax.inject.Provider

/**
 * Some parameter types are import aliases: PopScreenUseCase is navigation2.PopAllScreensUseCase
 * and PauseTrainingPlayerUseCase is playback.PauseGesturePlayerUseCase, so editing those imports
 * changes what the base class receives. Because the class is abstract, the injected Provider has
 * to yield an instance of a concrete subclass.
 */
abstract class TargetCourseTrainingCourseViewModel constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    initTrainingPlayerUseCase: InitTrainingPlayerUseCase,
    releaseTrainingPlayerUseCase: ReleaseTrainingPlayerUseCase,
    pauseTrainingPlayerUseCase: PauseTrainingPlayerUseCase,
    observeVideoEndUseCase: ObserveVideoEndUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    setSourceForTrainingPlayerUseCase: SetSourceForTrainingPlayerUseCase,
    getTrainingPlayerPositionUseCase: GetTrainingPlayerPositionUseCase,
    getIsNetworkAvailableUseCase: GetIsNetworkAvailableUseCase,
    observeOnIsPlayingChangedUseCase: ObserveIsPlayingChangedUseCase,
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
    getIsNetworkAvailableUseCase = getIsNetworkAvailableUseCase,
    observeOnIsPlayingChangedUseCase = observeOnIsPlayingChangedUseCase,
) {

    /**
     * Connects dependency injection to ViewModelProvider: the injected Provider is wrapped once,
     * and each create request from the store goes to that wrapper together with the requested
     * class.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<TargetCourseTrainingCourseViewModel>
    ) : ViewModelProvider.Factory {

        private val provider = ProviderFactory(provider)

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // ViewModelProvider calls create only when its store has no instance for the key, so a
            // new view model is requested once per key, not on every access.
            return provider.create(modelClass)
        }
    }
}
