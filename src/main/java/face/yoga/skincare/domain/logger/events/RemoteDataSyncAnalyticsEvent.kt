/*
 * Builds an analytics event for remote data sync: the sealed action supplies the event name, the
 * direction type fills the type param, and a failed action also adds an error param.
 */
package face.yoga.skincare.domain.logger.events

import analytics3.AnalyticsEvent

data class RemoteDataSyncAnalyticsEvent(
    private val action: RemoteDataSyncAction,
    private val type: Type
) : AnalyticsEvent {
    enum class Type(val id: String) {
        TO_REMOTE("to_remote"),
        FROM_REMOTE("from_remote")
    }

    /**
     * Completed and Started are singletons, while Failed wraps the throwable; each overrides
     * toString to give a short readable form such as Failed(error=...).
     */
    sealed class RemoteDataSyncAction(val id: String) {
        data object CompletedAction : RemoteDataSyncAction("remote_data_sync_completed") {
            override fun toString(): String {
                return "Completed"
            }
        }

        data object StartedAction : RemoteDataSyncAction("remote_data_sync_started") {
            override fun toString(): String {
                return "Started"
            }
        }
        data class FailedAction(val error: Throwable) : RemoteDataSyncAction("remote_data_sync_failed") {
            override fun toString(): String {
                return "Failed(error=$error)"
            }
        }
    }

    override val eventName: String = action.id

    /**
     * Only FailedAction matches the safe cast, so every other action sends the type param alone.
     */
    override val params: Map<String, String> = mutableMapOf(
        "type" to type.id
    ).apply {
        (action as? RemoteDataSyncAction.FailedAction)?.let {
            // The cause's message is sent, else the error's own; with neither message the error key
            // is still present, with an empty value.
            put("error", it.error.cause?.message ?: it.error.message ?: "")
        }
    }
}
