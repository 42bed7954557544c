package lottie.compose

import app.animation.keyframe.FrameInfo

/**
 * Each call builds a new wrapper, so no two registrations share a callback instance.
 */
internal fun <T> createCallback(callback: (FrameInfo<T>) -> T): CallbackWrapper<T> {
    return wrapFrameCallback(callback)
}

private fun <T> wrapFrameCallback(callback: (FrameInfo<T>) -> T): CallbackWrapper<T> {
    return CallbackWrapper(callback)
}
