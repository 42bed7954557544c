/*
 * Defines the lesson video view model contract over the shared player base. Navigation, player
 * init and release, video end, playing state and screen result use cases are forwarded to the base
 * by name. Starting playback means calling the subclass's setSource, and the back button leads to
 * onLeave, which pops the screen unless a subclass overrides it. The nested factory builds
 * whatever subclass the injected provider is bound to.
 */
package face.yoga.skincare.app.pelralor.courses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.training.BasePlayerViewModel
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import playback.GetPlayerPositionUseCase as GetFullscreenPlayerPosition
import playback.InitPlayerUseCase as InitFullscreenPlayerUseCase
import playback.ObserveIsPlayingChangedUseCase
import playback.ObserveVideoEndUseCase as ObserveFullscreenVideoEndUseCase
import playback.PauseGesturePlayerUseCase as PauseFullscreenPlayerUseCase
import playback.ReleasePlayerUseCase as ReleaseFullscreenPlayerUseCase
import playback.SetSourceForPlayerUseCase as SetFullscreenPlayerSourceUseCase
import javax.inject.Provider
import javax.inject.Inject

abstract class SkinCareLessonVideoViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    initFullscreenPlayerUseCase: InitFullscreenPlayerUseCase,
    releaseFullscreenPlayerUseCase: ReleaseFullscreenPlayerUseCase,
    pauseFullscreenPlayerUseCase: PauseFullscreenPlayerUseCase,
    observeFullscreenVideoEndUseCase: ObserveFullscreenVideoEndUseCase,
    setSourceForFullscreenPlayerUseCase: SetFullscreenPlayerSourceUseCase,
    getFullscreenPlayerPosition: GetFullscreenPlayerPosition,
    observeOnIsPlayingChangedUseCase: ObserveIsPlayingChangedUseCase,
) : BasePlayerViewModel(
    pushScreenUseCase = pushScreenUseCase,
    popScreenUseCase = popScreenUseCase,
    initPlayerUseCase = initFullscreenPlayerUseCase,
    releasePlayerUseCase = releaseFullscreenPlayerUseCase,
    observeVideoEndUseCase = observeFullscreenVideoEndUseCase,
    observeOnIsPlayingChangedUseCase = observeOnIsPlayingChangedUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase
) {

    /** Sets the player's source for the lesson. */
    abstract suspend fun setSource()

    /**
     * Overriding the base playVideo turns every playback request into a call to the subclass's
     * setSource, with no extra step added here.
     */
    override suspend fun playVideo() = setSource()

    /** Leaves the lesson. */
    open fun onLeave() = popScreen()

    /**
     * Back taps go through onLeave rather than popScreen directly, so a subclass that overrides
     * onLeave also changes what the back button does.
     */
    fun onActionClick() = onLeave()

    // Creates the view model from its injected provider.
    class Factory @Inject constructor(provider: Provider<SkinCareLessonVideoViewModel>) : ViewModelProvider.Factory {
        private val factory = ProviderFactory(provider)

        // Any requested class is passed on to ProviderFactory, which builds the view model from
        // the injected provider.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(modelClass)
    }
}
