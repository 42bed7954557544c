package capture

import android.graphics.Bitmap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Events of the face-scan capture, published to whoever listens (the last one is replayed).
 */
object CaptureEvents {

    /** The captured frame, handed on once the scan's fly-away animation ends. */
    data class CapturedImageEvent(val bitmap: Bitmap)

    private val mutableEvents = MutableSharedFlow<CapturedImageEvent>(replay = 1)
    val events: SharedFlow<CapturedImageEvent> = mutableEvents.asSharedFlow()

    suspend fun send(event: CapturedImageEvent) {
        mutableEvents.emit(event)
    }
}
