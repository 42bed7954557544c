/*
 * Closed set of ways to choose a start and end frame, each computed from a given composition.
 */
package lottie.compose

import com.airbnb.lottie.LottieComposition

sealed class LottieFrameRange {

    abstract fun getStartFrame(composition: LottieComposition): Float

    abstract fun getEndFrame(composition: LottieComposition): Float
}
