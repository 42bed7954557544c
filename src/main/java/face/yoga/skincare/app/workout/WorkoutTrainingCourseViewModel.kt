/*
 * Connects the workout screen to the shared training-course logic. The abstract view model adds no
 * behavior of its own and passes each of its eleven playback, navigation, screen-result and
 * network use cases by name to BaseTrainingCourseViewModel. Its nested Factory lets a fragment
 * obtain the view model through ViewModelProvider, with instances coming from an injected
 * Provider.
 */
package face.yoga.skincare.app.workout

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
import javax.inject.Provider
import javax.inject.Inject

/**
 * Several parameter types are import aliases, for example PopAllScreensUseCase arrives here as
 * PopScreenUseCase, so each parameter name follows the alias rather than the imported class name.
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
     * The dependency graph supplies the Provider through constructor injection. ViewModelProvider
     * calls create only when its owner does not already hold an instance.
     */
    class Factory @Inject constructor(provider: Provider<WorkoutTrainingCourseViewModel>) : ViewModelProvider.Factory {
        /**
         * This factory builds the wrapper once, and every create call goes through that same
         * ProviderFactory.
         */
        private val viewModelProvider = ProviderFactory(provider)
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested modelClass is passed on unchanged, so the cast to T is left to
            // ProviderFactory.
            return viewModelProvider.create(modelClass)
        }
    }
}
