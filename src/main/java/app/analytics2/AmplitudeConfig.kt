package app.analytics2

import com.amplitude.core.ServerZone
import identity2.IdentityStorageFactory
import com.amplitude.core.events.BaseEvent as AmplitudeEvent
import com.amplitude.core.events.IngestionMetadata
import com.amplitude.core.events.Plan

/**
 * Configuration for the Amplitude client.
 * Options include storage, flush rates, batching, ingestion metadata, and callbacks.
 */
open class AmplitudeConfig @JvmOverloads constructor(
    /** Amplitude API key. */
    val apiKey: String,
    /** Queue size used for flushing. */
    open var flushQueueSize: Int,
    /** Interval in ms between flushes. */
    open var flushIntervalMillis: Int,
    /** Instance name for identifying this client instance. */
    open var instanceName: String,
    /** Opt-out flag. */
    open var optOut: Boolean,
    /** Provider for storage implementations. */
    open val storageProvider: StorageProvider,
    /** Provider for logger implementations. */
    open val loggerProvider: LoggerProvider,
    /** Minimum length for IDs; must be positive when set. */
    open var minIdLength: Int?,
    /** Partner ID. */
    open var partnerId: String?,
    /** Callback receiving an event, a code and a message. */
    open var callback: ((AmplitudeEvent, Int, String) -> Unit)?,
    /** Maximum retry attempts for flushing events. */
    open var flushMaxRetries: Int,
    /** When true, enables batching of events. */
    open var useBatch: Boolean,
    /** Server zone. */
    open var serverZone: ServerZone,
    /** Custom server URL. */
    open var serverUrl: String?,
    /** Plan metadata. */
    open var plan: Plan?,
    /** Ingestion metadata. */
    open var ingestionMetadata: IngestionMetadata?,
    /** Interval in ms for identify batching. */
    open var identifyBatchIntervalMillis: Long,
    open var identifyInterceptStorageProvider: StorageProvider,
    open var identityStorageProvider: IdentityStorageFactory,
) {
    /**
     * Checks if minIdLength is valid (positive or null).
     * @return true if valid.
     */
    fun hasValidMinIdLength() = (minIdLength?.let { it > 0 }) ?: true

    /**
     * Validates configuration fields.
     * @return true if apiKey is non-blank, queue size and flush interval are positive, and minIdLength valid.
     */
    fun isValid(): Boolean {
        // A blank API key or a zero or negative queue size or flush interval fails. A null
        // minIdLength passes, but zero or a negative value fails. The other fields are not checked
        // here.
        return apiKey.isNotBlank() &&
                flushQueueSize > 0 &&
                flushIntervalMillis > 0 &&
                hasValidMinIdLength()
    }

    companion object
}
