/*
 * Wires a media player view to touch gestures and loading state. Once setPlayerViewBinding has
 * stored a binding, configContentViewParams attaches the player and a touch listener. The
 * listener's callbacks write GestureTouchEvents into a state flow that is exposed as
 * gestureTouchEvents. onReadyChanged toggles the loading overlay, reports an error when the
 * network is down and passes the duration in seconds to onDurationCallback. resetContentViewParam
 * clears the binding and returns the gesture state to NONE.
 */
package face.yoga.skincare.app.training.player

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import android.view.View
import androidx.core.view.isVisible
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import app.api.AppSession
import app.api.NetworkInfoResolver
import app.binding.PlayerBinding
import face.yoga.skincare.domain.manager.GestureTouchEvents
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import analytics.tracking.Analyst

class GestureControlsPlayerManager @Inject constructor(
    @Named("NAMED_ACTIVITY_CONTEXT") private val context: Context,
    downloadManager: DownloadManager,
    defaultMediaSourceFactory: DefaultMediaSourceFactory,
    hlsMediaSourceFactory: HlsMediaSource.Factory,
    trackSelector: DefaultTrackSelector,
    languageResolver: AppSession,
    iAnalyst: Analyst,
    networkInfoResolver: NetworkInfoResolver
) : BasePlayerManager(
    context,
    downloadManager,
    defaultMediaSourceFactory,
    hlsMediaSourceFactory,
    trackSelector,
    languageResolver,
    iAnalyst,
    networkInfoResolver
), PlayerBindingHost<PlayerBinding> {
    /**
     * Kept as a property because the constructor parameter is only passed on to the base class;
     * onReadyChanged queries it on every readiness change.
     */
    private val networkInfo = networkInfoResolver
    /**
     * Holds only the latest gesture, starting at NONE and reset to it. As a StateFlow, assigning
     * the value it already holds is not emitted again.
     */
    private val gestureEvents: MutableStateFlow<GestureTouchEvents> = MutableStateFlow(GestureTouchEvents.NONE)
    override val gestureTouchEvents: Flow<GestureTouchEvents> get() = gestureEvents
    /**
     * Set by setPlayerViewBinding and cleared by resetContentViewParam. Every view access uses
     * safe calls, so calls made while it is null change nothing.
     */
    var playerBinding: PlayerBinding? = null
    /**
     * Receives the video length in whole seconds each time onReadyChanged reports ready.
     */
    var onDurationCallback: ((Int) -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun attachTouchListener(
        view: View,
        onHoldStarted: () -> Unit,
        onHoldFinished: () -> Unit,
        onClickLeftArea: () -> Unit,
        onClickRightArea: () -> Unit,
    ) {
        // Every press reports HOLD_STARTED on down, so a quick tap yields HOLD_STARTED and then a
        // side click, with no HOLD_ENDED. This alternation makes repeated taps on the same side
        // distinct state changes.
        view.setOnTouchListener { _, event ->
            val singleTapMaxTime = 1_000L
            when (event.action) {
                ACTION_DOWN -> {
                    onHoldStarted()
                }
                ACTION_CANCEL -> {
                    onHoldFinished()
                }
                ACTION_UP -> {
                    // Press length in milliseconds. For example, down at 5000 and up at 5400 gives
                    // 400, which is under 1000, so the press is a tap. With measuredWidth 300, an
                    // x of 100 is below 150 and picks the left area.
                    val longTapTime = event.eventTime - event.downTime

                    // A short tap picks a side of the view; a longer press ends the hold
                    if (longTapTime < singleTapMaxTime) {
                        if (event.x < view.measuredWidth / 2) {
                            onClickLeftArea()
                        } else {
                            onClickRightArea()
                        }
                    } else {
                        onHoldFinished()
                    }
                }
            }

            // All events are consumed. Only down, up and cancel are handled, so a move produces
            // no gesture event.
            true
        }
    }

    /**
     * Swaps the spinner for the repeat image on any playback error, including the one
     * onReadyChanged raises when the network is missing.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        playerBinding?.loadingView?.progressIndicator?.isVisible = false
        playerBinding?.loadingView?.imageRepeat?.isVisible = true
    }

    /**
     * Does nothing unless a binding was set first. Otherwise it attaches mediaPlayer, keeps the
     * screen awake, applies zoom resize mode and installs the gesture listener.
     */
    override fun configContentViewParams(isZoomScaleVideo: Boolean) {
        playerBinding?.let {
            with(it.playerBase) {
                player = mediaPlayer
                keepScreenOn = true
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
        }
        setGestureListener()
    }

    /**
     * keepScreenOn is turned off before the binding is dropped, because the view can't be reached
     * afterwards.
     */
    override fun resetContentViewParam() {
        playerBinding?.playerBase?.keepScreenOn = false
        playerBinding = null
        gestureEvents.value = GestureTouchEvents.NONE
    }

    private fun setGestureListener() {
        playerBinding?.playerBase?.run {
            attachTouchListener(this,
                onHoldStarted = {
                    gestureEvents.value = GestureTouchEvents.HOLD_STARTED
                },
                onHoldFinished = {
                    gestureEvents.value = GestureTouchEvents.HOLD_ENDED
                },
                onClickLeftArea = {
                    gestureEvents.value = GestureTouchEvents.LEFT_AREA_CLICK
                },
                onClickRightArea = {
                    gestureEvents.value = GestureTouchEvents.RIGHT_AREA_CLICK
                }
            )
        }
    }

    override fun setPlayerViewBinding(playerBinding: PlayerBinding, isLinearProgress: Boolean) {
        this.playerBinding = playerBinding
    }
    
    override fun onReadyChanged(isReady: Boolean) {
        // The result of isNetworkAvailable() is treated as network availability.
        val isNetworkAvailable = networkInfo.isNetworkAvailable()
        // The loading overlay stays until the player is ready and the network is available
        playerBinding?.loadingView?.root?.isVisible = !(isReady && isNetworkAvailable)
        playerBinding?.loadingView?.progressIndicator?.isVisible =
            !(isReady && isNetworkAvailable)
        // Runs after the visibility lines above, so onPlayerError's hiding of the spinner and
        // showing of the repeat image takes precedence.
        if (!isNetworkAvailable) {
            onPlayerError(
                PlaybackException(
                    "No network connection", Exception(), PlaybackException.ERROR_CODE_UNSPECIFIED
                )
            )
        }
        if (isReady) {
            // A null player gives 0. toSeconds truncates, so 65400 ms becomes 65.
            val duration = mediaPlayer?.duration ?: 0L
            val videoLength = TimeUnit.MILLISECONDS.toSeconds(duration).toInt()
            onDurationCallback?.invoke(videoLength)
        }
    }
}
