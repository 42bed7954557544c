/*
 * Builds a face massage analytics event whose name comes from the action. Its params hold only the
 * optional fields that were set: tools are joined into one string, the massage id is mapped to a
 * fixed name, and a boolean chooses the placement.
 */
package face.yoga.skincare.domain.logger.events.today

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.entity.MassageTool
import face.yoga.skincare.domain.entity.MorningSkinFeel
import util2.defaultString

data class LiftingMassageAnalyticsEvent(
        private val action: Action,
        private val tools: List<MassageTool>? = null,
        private val skinFeel: MorningSkinFeel? = null,
        private val massageId: Int? = null,
        private val secondsInVideo: Int? = null,
        private val isFromToday: Boolean? = null
) : AnalyticsEvent {


    override val eventName = action.eventName

    /**
     * With no optional fields set, params is an empty map and only the event name is sent.
     */
    override val params = buildParams()

    private fun buildParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()

        // joinToString uses its default ", " separator, so two tools give their lowercased enum
        // names as "first, second".
        tools?.run { params["tools"] = this.joinToString { it.name.lowercase() } }
        skinFeel?.run { params["skin_state"] = this.name.lowercase() }
        // The Int id becomes a name through massageName below, not through its number.
        massageId?.run { params["massage_name"] = this.massageName() }
        secondsInVideo?.run { params["seconds_in_video"] = this.toString() }
        isFromToday?.run { params["placement"] = this.placementName() }

        return params
    }

    /**
     * Ids 0 to 4 map to fixed names. Any other id, including negative ones, falls back to
     * String.defaultString().
     */
    private fun Int.massageName(): String =
            when (this) {
                0 -> "acupressure_face_massage"
                1 -> "morning_depuffing_massage"
                2 -> "face_lifting_massage"
                3 -> "relaxing_face_massage"
                4 -> "gua_sha_facial_massage"
                else -> String.defaultString()
            }

    /**
     * True means the today tab and false the face care tab, while a null isFromToday leaves the
     * placement key out.
     */
    private fun Boolean.placementName(): String = if (this) "today_tab" else "face_care_tab"

    enum class Action(val eventName: String) {
        MASSAGE_SELECTED("today_tab_face_massage_selected"),
        TOOLS_SELECTED("face_massage_tools_selected"),
        SKIN_STATE_SELECTED("face_massage_skin_state_selected"),
        SCREEN_VIEW("face_massage_details_screen_view"),
        START_TAPPED("face_massage_start_button_tap"),
        CLOSED("face_massage_closed")
    }
}
