/*
 * Wraps a frame-info function as a Lottie value callback; createCallback delegates to a private
 * helper that builds a CallbackWrapper.
 */
package lottie.compose

import com.airbnb.lottie.value.LottieFrameInfo as FrameInfo

internal fun <T> createCallback(callback: (FrameInfo<T>) -> T): CallbackWrapper<T> {
    return wrapFrameCallback(callback)
}

private fun <T> wrapFrameCallback(callback: (FrameInfo<T>) -> T): CallbackWrapper<T> {
    return CallbackWrapper(callback)
}
