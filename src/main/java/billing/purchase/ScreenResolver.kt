package billing.purchase

import android.content.Context

/**
 * Describes the device screen for analytics as width x height in pixels, e.g. "1080x2340".
 */
object ScreenResolver {
    fun resolve(context: Context): String {
        val metrics = context.resources.displayMetrics
        return "${metrics.widthPixels}x${metrics.heightPixels}"
    }
}
