package face.yoga.skincare.app.pelralor.courses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.training.BasePlayerViewModel
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.player.fullscreen.GetFullscreenPlayerPosition
import face.yoga.skincare.domain.usecase.player.fullscreen.InitFullscreenPlayerUseCase
import face.yoga.skincare.domain.usecase.player.fullscreen.ObserveFullscreenVideoEndUseCase
import face.yoga.skincare.domain.usecase.player.fullscreen.PauseFullscreenPlayerUseCase
import face.yoga.skincare.domain.usecase.player.fullscreen.ReleaseFullscreenPlayerUseCase
import face.yoga.skincare.domain.usecase.player.fullscreen.SetFullscreenPlayerSourceUseCase
import javax.inject.Provider

/**
 * Abstract: the concrete class comes from the injected Provider. Every use case is passed straight
 * to BasePlayerViewModel. Named arguments keep each one matched even though pop and push appear in
 * a different order here than in the call.
 */
abstract class SkinCareLessonVideoViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    initFullscreenPlayerUseCase: InitFullscreenPlayerUseCase,
    releaseFullscreenPlayerUseCase: ReleaseFullscreenPlayerUseCase,
    pauseFullscreenPlayerUseCase: PauseFullscreenPlayerUseCase,
    observeFullscreenVideoEndUseCase: ObserveFullscreenVideoEndUseCase,
    setSourceForFullscreenPlayerUseCase: SetFullscreenPlayerSourceUseCase,
    getFullscreenPlayerPosition: GetFullscreenPlayerPosition
) : BasePlayerViewModel(
    pushScreenUseCase = pushScreenUseCase,
    popScreenUseCase = popScreenUseCase,
    initFullscreenPlayerUseCase = initFullscreenPlayerUseCase,
    releaseFullscreenPlayerUseCase = releaseFullscreenPlayerUseCase,
    pauseFullscreenPlayerUseCase = pauseFullscreenPlayerUseCase,
    observeFullscreenVideoEndUseCase = observeFullscreenVideoEndUseCase,
    setSourceForFullscreenPlayerUseCase = setSourceForFullscreenPlayerUseCase,
    getFullscreenPlayerPosition = getFullscreenPlayerPosition,
    observeScreenResultUseCase = observeScreenResultUseCase
) {

    // Creates the view model from its injected provider.
    class Factory(provider: Provider<SkinCareLessonVideoViewModel>) : ViewModelProvider.Factory {
        /**
         * Builds the instance from the injected provider.
         */
        private val factory = ProviderFactory(provider)

        /**
         * ViewModelProvider calls this only when no instance is stored, so configuration changes
         * reuse the same player view model.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(modelClass)
    }
}
