/*
 * Contract for checking, requesting and observing camera permission as a flow of GRANTED, DENIED
 * or REQUEST_DENIED states.
 */
package face.yoga.skincare.domain.resolver

import kotlinx.coroutines.flow.Flow

interface CameraPermissionResolver {
    fun initialize()
    fun isGranted(): Boolean
    fun requestPermission()
    fun observeState(): Flow<State>
    enum class State { GRANTED, DENIED, REQUEST_DENIED }
}
