/*
 * Adapts a Kotlin function to LottieValueCallback; each getValue call runs the function with the
 * frame info and returns its result.
 */
package lottie.compose

import com.airbnb.lottie.value.LottieFrameInfo as FrameInfo
import com.airbnb.lottie.value.LottieValueCallback as ValueCallback2

internal class CallbackWrapper<T>(
    private val callback: (FrameInfo<T>) -> T
) : ValueCallback2<T>() {

    override fun getValue(frameInfo: FrameInfo<T>): T {
        return callback(frameInfo)
    }
}
