/*
 * Holds one app-wide coroutine scope; it must be assigned before any read.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope

/**
 * Reading this before assignment throws UninitializedPropertyAccessException.
 */
lateinit var AppScope: CoroutineScope
