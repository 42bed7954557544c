package lottie.compose

import app.animation.keyframe.FrameInfo
import app.animation.model.KeyPath

/**
 * value goes to addValueCallback as the property beside keyPath; callback computes it per frame.
 */
internal class DynamicProperty<T>(
    val value: T,
    val keyPath: KeyPath,
    val callback: (FrameInfo<T>) -> T
)
