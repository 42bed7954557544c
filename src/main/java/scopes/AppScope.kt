package scopes

import kotlinx.coroutines.CoroutineScope

/** The application-wide scope ([app.coroutine.AppScope], set by FacetoryApp) under the name callers here use. */
object AppScope {
    fun get(): CoroutineScope = app.coroutine.AppScope

    fun scope(): CoroutineScope = app.coroutine.AppScope
}
