/*
 * Contract for local notification permission: an enabled check, a Boolean-returning request and a
 * flow of permission states.
 */
package face.yoga.skincare.domain.resolver

import kotlinx.coroutines.flow.Flow

interface LocalNotificationResolver {
    fun initialize()
    fun isEnabled(): Boolean
    fun requestPermission(): Boolean
    fun observePermissionState(): Flow<PermissionState>
    enum class PermissionState { GRANTED, DENIED, REQUEST_DENIED }
}
