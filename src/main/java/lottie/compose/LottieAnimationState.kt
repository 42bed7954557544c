/*
 * Compose state for a Lottie animation whose value is a Float, exposing playback status, speed,
 * frames and the loaded composition.
 */
package lottie.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import com.airbnb.lottie.LottieComposition

@Stable
interface LottieAnimationState : State<Float> {

    val isPlaying: Boolean
    val iterations: Int
    val speed: Float
    val currentFrame: Int
    val frameRange: LottieFrameRange
    val composition: LottieComposition?
    val progress: Float
}
