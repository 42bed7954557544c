/*
 * Re-exposes the GestureControlsPlayerManager as a PlayerBindingHost<PlayerBinding> named
 * GESTURE_PLAYER_VIEW. It returns the same object rather than a wrapper, so that object's
 * PlayerScope decides who shares it.
 */
package app.di.factories

import androidx.media3.common.util.UnstableApi
import app.binding.PlayerBinding
import dagger.Module
import dagger.Provides
import face.yoga.skincare.app.training.player.GestureControlsPlayerManager
import face.yoga.skincare.app.training.player.PlayerBindingHost
import javax.inject.Named

@Module
class GesturePlayerViewModule {

    @OptIn(UnstableApi::class)
    @Provides
    @Named("GESTURE_PLAYER_VIEW")
    fun provideGesturePlayerView(playerView: GestureControlsPlayerManager): PlayerBindingHost<PlayerBinding> {
        return playerView
    }
}
