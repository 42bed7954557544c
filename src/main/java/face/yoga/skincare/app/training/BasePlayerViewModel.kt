/*
 * A base view model for screens that play video. At construction it subscribes to the player's
 * end-of-video and is-playing events and forwards them to open hooks that subclasses may override.
 * As a lifecycle observer, it initializes the player on each start with the auto-play flag and
 * then calls the subclass's playVideo inside mapSuspend on the init result. On each stop it
 * releases the player, so playback depends on the view model being added as an observer to a
 * lifecycle.
 */
package face.yoga.skincare.app.training

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import player.InitPlayerUseCase
import player.ObserveOnIsPlayingChangedUseCase
import player.ObserveVideoEndUseCase
import player.ReleasePlayerUseCase

abstract class BasePlayerViewModel(
    pushScreenUseCase: PushScreenUseCase,
    popScreenUseCase: PopAllScreensUseCase,
    private val initPlayerUseCase: InitPlayerUseCase,
    private val releasePlayerUseCase: ReleasePlayerUseCase,
    private val observeVideoEndUseCase: ObserveVideoEndUseCase,
    private val observeOnIsPlayingChangedUseCase: ObserveOnIsPlayingChangedUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {

    /**
     * The field is fixed at true, so subclasses change what the player receives by overriding
     * isAutoPlayEnabled rather than this value.
     */
    private val autoPlayEnabled = true

    /**
     * Both subscriptions start here, before any lifecycle callback, so events can reach the hooks
     * whether or not onStart has run.
     */
    init {
        observeVideoEnded()
        observeOnIsPlayingChanged()
    }

    private fun observeOnIsPlayingChanged() {
        // The collection runs in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            observeOnIsPlayingChangedUseCase.execute().mapSuspend { flow ->
                flow.collect { isPlaying -> onPlayingChanged(isPlaying) }
            }
        }
    }

    private fun observeVideoEnded() {
        observeVideoEndUseCase.execute { onVideoEnded() }
    }

    open fun isAutoPlayEnabled() = autoPlayEnabled
    open fun onPlayingChanged(isPlaying: Boolean) = Unit

    open fun onVideoEnded() = Unit

    override fun onStart(owner: LifecycleOwner) {
        // Starts playback once the player has been initialized
        viewModelScope.launch {
            initPlayerUseCase.execute(isAutoPlayEnabled()).mapSuspend { playVideo() }
        }
    }

    /**
     * Release on stop pairs with init on start, so every start after a stop initializes the player
     * again.
     */
    override fun onStop(owner: LifecycleOwner) {
        releasePlayerUseCase.execute()
    }

    abstract suspend fun playVideo()

}
