package app.coroutine

import kotlinx.coroutines.CoroutineScope

/**
 * Access to the application-wide [AppScope], which FacetoryApp sets in onCreate.
 * Reading any of these before that throws, as [AppScope] is lateinit.
 */
object AppScopeHolder {
    val appScope: CoroutineScope get() = AppScope

    fun appScope(): CoroutineScope = AppScope

    fun scope(): CoroutineScope = AppScope
}

var appScope: CoroutineScope
    get() = AppScope
    set(value) {
        AppScope = value
    }

fun appScope(): CoroutineScope = AppScope
