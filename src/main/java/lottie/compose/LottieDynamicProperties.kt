/*
 * Holds per-type lists of dynamic properties and installs or removes them on a LottieDrawable.
 * applyProperties registers one callback per entry, each wrapping the entry's function through
 * createCallback. resetProperties registers a null callback for the same key path and property.
 * There are ten typed loops because addValueCallback takes a typed callback, so each list keeps
 * its own element type.
 */
package lottie.compose

import android.graphics.Bitmap
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Typeface
import com.airbnb.lottie.value.ScaleXY
import com.airbnb.lottie.value.LottieValueCallback as ValueCallback2
import com.airbnb.lottie.LottieDrawable

internal class LottieDynamicProperties(
    /**
     * Every list is given at construction, so applyProperties and resetProperties always have one
     * to read.
     */
    private val integerCallbacks: List<DynamicProperty<Int>>,
    private val pointCallbacks: List<DynamicProperty<PointF>>,
    private val floatCallbacks: List<DynamicProperty<Float>>,
    private val vectorCallbacks: List<DynamicProperty<ScaleXY>>,
    private val colorFilterCallbacks: List<DynamicProperty<ColorFilter>>,
    private val arrayCallbacks: List<DynamicProperty<Array<Any>>>,
    private val typefaceCallbacks: List<DynamicProperty<Typeface>>,
    private val bitmapCallbacks: List<DynamicProperty<Bitmap>>,
    private val textCallbacks: List<DynamicProperty<CharSequence>>,
    private val pathCallbacks: List<DynamicProperty<Path>>
) {

    /**
     * Entries are registered in list order, one type after another. Each call builds a new
     * CallbackWrapper, so applying twice registers new wrapper objects rather than reusing the
     * earlier ones.
     */
    fun applyProperties(drawable: LottieDrawable) {
        for (dp in integerCallbacks) {
            // The explicit type argument fixes T, so the wrapper's type matches the property's
            // type.
            drawable.addValueCallback<Int>(dp.keyPath, dp.value, createCallback(dp.callback))
        }
        for (dp in pointCallbacks) {
            drawable.addValueCallback<PointF>(dp.keyPath, dp.value, createCallback(dp.callback))
        }
        for (dp in floatCallbacks) {
            drawable.addValueCallback<Float>(dp.keyPath, dp.value, createCallback(dp.callback))
        }
        for (dp in vectorCallbacks) {
            drawable.addValueCallback<ScaleXY>(dp.keyPath, dp.value, createCallback(dp.callback))
        }
        for (dp in colorFilterCallbacks) {
            drawable.addValueCallback<ColorFilter>(
                dp.keyPath,
                dp.value,
                createCallback(dp.callback)
            )
        }
        for (dp in arrayCallbacks) {
            // Array<Any> matches the list's declared element type, so no cast is needed.
            drawable.addValueCallback<Array<Any>>(dp.keyPath, dp.value, createCallback(dp.callback))
        }
        for (dp in typefaceCallbacks) {
            drawable.addValueCallback<Typeface>(dp.keyPath, dp.value, createCallback(dp.callback))
        }
        for (dp in bitmapCallbacks) {
            drawable.addValueCallback<Bitmap>(dp.keyPath, dp.value, createCallback(dp.callback))
        }
        for (dp in textCallbacks) {
            drawable.addValueCallback<CharSequence>(dp.keyPath, dp.value, createCallback(dp.callback))
        }
        for (dp in pathCallbacks) {
            drawable.addValueCallback<Path>(dp.keyPath, dp.value, createCallback(dp.callback))
        }
    }

    /**
     * It visits exactly the same entries as applyProperties, so passing the drawable used there
     * clears every callback that was registered.
     */
    fun resetProperties(drawable: LottieDrawable) {
        for (dp in integerCallbacks) {
            // The cast gives the null literal a callback type from which Kotlin infers T; a bare
            // null would leave T unresolved.
            drawable.addValueCallback(dp.keyPath, dp.value, null as ValueCallback2<Int>?)
        }
        for (dp in pointCallbacks) {
            drawable.addValueCallback(dp.keyPath, dp.value, null as ValueCallback2<PointF>?)
        }
        for (dp in floatCallbacks) {
            drawable.addValueCallback(dp.keyPath, dp.value, null as ValueCallback2<Float>?)
        }
        for (dp in vectorCallbacks) {
            drawable.addValueCallback(dp.keyPath, dp.value, null as ValueCallback2<ScaleXY>?)
        }
        for (dp in colorFilterCallbacks) {
            drawable.addValueCallback(dp.keyPath, dp.value, null as ValueCallback2<ColorFilter>?)
        }
        for (dp in arrayCallbacks) {
            drawable.addValueCallback(dp.keyPath, dp.value, null as ValueCallback2<Array<Any>>?)
        }
        for (dp in typefaceCallbacks) {
            drawable.addValueCallback(dp.keyPath, dp.value, null as ValueCallback2<Typeface>?)
        }
        for (dp in bitmapCallbacks) {
            drawable.addValueCallback(dp.keyPath, dp.value, null as ValueCallback2<Bitmap>?)
        }
        for (dp in textCallbacks) {
            drawable.addValueCallback(dp.keyPath, dp.value, null as ValueCallback2<CharSequence>?)
        }
        for (dp in pathCallbacks) {
            // The path list comes last here, as in applyProperties, so both methods walk the lists
            // in the same order.
            drawable.addValueCallback(dp.keyPath, dp.value, null as ValueCallback2<Path>?)
        }
    }
}
