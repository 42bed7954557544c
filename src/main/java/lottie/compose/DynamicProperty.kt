/*
 * Pairs a key path and a value passed as the property to addValueCallback with a per-frame
 * function.
 */
package lottie.compose

import com.airbnb.lottie.value.LottieFrameInfo as FrameInfo
import com.airbnb.lottie.model.KeyPath

internal class DynamicProperty<T>(
    val value: T,
    val keyPath: KeyPath,
    val callback: (FrameInfo<T>) -> T
)
