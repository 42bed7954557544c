/*
 * Compose state holding the loaded LottieComposition, or null when there is none.
 */
package lottie.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import com.airbnb.lottie.LottieComposition

@Stable
interface LottieCompositionState : State<LottieComposition?> {
    override val value: LottieComposition?
}
