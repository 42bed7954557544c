/*
 * Forwards analytics events to WellhubApi, each as a one-element list, but only for event names
 * listed in a fixed name-to-category map. Every Analyst logging method funnels into
 * internalLogEvent and ignores params and timing flags; that method launches an IO coroutine on
 * the app-wide scope. setUserIds must be called with both ids before events are logged, because
 * events arriving while either id is null are dropped, not queued. The enable and consent switches
 * do nothing.
 */
package face.yoga.skincare.util.wellhub

import analytics.tracking.Analyst
import app.coroutine.AppScopeHolder
import wellhubapi.WellhubApi
import wellhubapi.WellhubEvent
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class WellhubAnalyst(
    private val wellhubApi: WellhubApi,
) : Analyst, CoroutineScope {
    /**
     * Read from the app-wide scope on each access, so this instance as a CoroutineScope shares
     * that scope's lifetime.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val scope: CoroutineScope = AppScopeHolder.appScope

    /**
     * Both ids start null, and the coroutine reads only their current values, so nothing waits for
     * an id to arrive.
     */
    private var publicIdFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    private val gpwIdFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Passing null for either id stops all sending until a later call supplies both.
     */
    fun setUserIds(publicId: String?, gpwId: String?) {
        this.publicIdFlow.value = publicId
        this.gpwIdFlow.value = gpwId
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        internalLogEvent(event)
    }

    override fun setEnabled(enabled: Boolean) {}

    override fun setConsentGranted(consentGranted: Boolean) {}

    // Sends only mapped events, and only once both user ids are known
    private fun internalLogEvent(
        eventTitle: String,
    ) {
        AppScopeHolder.appScope.launch(Dispatchers.IO) {
            // The name lookup comes before the id checks: "video_started" yields type "video",
            // while a name absent from the map ends the coroutine.
            val category = eventCategories[eventTitle] ?: return@launch
            val publicId = publicIdFlow.value ?: return@launch
            val gpwId = gpwIdFlow.value ?: return@launch
            // Wall-clock time in the device's default zone, formatted as ISO-8601 with the zone
            // offset appended.
            val timestamp = LocalDateTime
                .now()
                .atZone(ZoneId.systemDefault())
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            wellhubApi.sendEvents(
                listOf(
                    WellhubEvent(
                        type = category,
                        gpwId = gpwId,
                        publicId = publicId,
                        eventTitle = eventTitle,
                        date = timestamp,
                    ),
                ),
            )
        }
    }

    override fun logBareEvent(event: String) {
        internalLogEvent(event)
    }

    /**
     * Params and the timed flag are dropped; only the event name reaches the API.
     */
    override fun logTimedEvent(
        event: String,
        params: Map<String, String>,
        timed: Boolean,
    ) {
        internalLogEvent(event)
    }

    override fun logTimedBareEvent(event: String, timed: Boolean) {
        internalLogEvent(event)
    }

    private companion object {
        /**
         * Keys are analytics event names and values become the event type; several names share one
         * category, such as both video events mapping to "video".
         */
        private val eventCategories: Map<String, String> = mapOf(
            "account_created" to "signup",
            "boarding_n_end" to "create_record",
            "account_logout" to "signout",
            "account_login" to "signin",
            "set_reminder_screen_closed" to "create_record",
            "video_started" to "video",
            "video_finished" to "video",
            "training_rating_popup_close" to "create_record",
            "pp_details_open" to "content_view",
            "pp_week_details_open" to "content_view",
            "dish_details_view" to "content_view",
            "take_photo_button_tap" to "create_record",
            "today_tab_breathing_selected" to "content_view",
            "breathing_closed" to "content_view",
            "breathing_complete_screen_view" to "content_view",
            "today_tab_face_massage_selected" to "content_view",
            "face_massage_tools_selected" to "create_record",
            "face_massage_skin_state_selected" to "create_record",
            "profile_screen_view" to "content_view",
            "change_avatar_page_showed" to "create_record",
            "change_avatar_choose_option" to "create_record",
            "profile_learn_more_tap" to "content_view",
            "edit_profile_details_completed" to "create_record",
        )
    }
}
