package coroutine

import app.coroutine.AppScope
import kotlinx.coroutines.CoroutineScope

/**
 * The application-wide scope under the names the app's files use; it is [app.coroutine.AppScope].
 */
var appScope: CoroutineScope
    get() = AppScope
    set(value) {
        AppScope = value
    }

fun appScope(): CoroutineScope = AppScope

@JvmName("appScopeOf")
fun getAppScope(): CoroutineScope = AppScope
