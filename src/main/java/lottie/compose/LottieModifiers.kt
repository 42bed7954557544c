/*
 * Appends a Lottie animation size element after the existing modifiers in the chain.
 */
package lottie.compose

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimationSizeElement

@Stable
fun Modifier.withAnimationSize(width: Int, height: Int): Modifier =
    this then LottieAnimationSizeElement(width, height)
