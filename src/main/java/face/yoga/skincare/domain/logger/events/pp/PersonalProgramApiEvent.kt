/*
 * Turns a personal program items request, response or failure into an analytics event. The name
 * comes from the action, and a read-only parameter map is built once from the constructor values.
 * Placement is always present, while other keys appear only for non-null values, apart from the
 * fixed source marker, which depends on the action.
 */
package face.yoga.skincare.domain.logger.events.pp

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.MainGoal

class PersonalProgramApiEvent(
    private val action: Action,
    private val day: Int? = null,
    private val placement: PpRequestPlacement,
    private val targetAreas: List<FacePart>? = null,
    private val goal: MainGoal? = null,
    private val isRecSys: Boolean? = null,
    private val error: String? = null,
) : AnalyticsEvent {

    override val eventName: String = action.actionName

    override val params: Map<String, String> = buildMap {
        put(PLACEMENT_KEY, placement.value)
        // The fixed source value is added for REQUESTED and RECEIVED but left out for FAILED.
        if (action != Action.FAILED) put(SOURCE_KEY, PP_LUVLY_VALUE)
        day?.let { put(DAY_KEY, it.toString()) }
        isRecSys?.let { put(TYPE_KEY, if (it) RECSYS_TYPE else DEFAULT_TYPE) }
        // Descriptions are joined with commas and no spaces, and an empty list still adds the key
        // with an empty string value.
        targetAreas?.let { put(TARGET_AREAS_KEY, it.joinToString(",") { area -> area.description }) }
        goal?.let { put(GOAL_KEY, it.apiName) }
        error?.let { put(ERROR_KEY, it) }
    }

    enum class Action(val actionName: String) {
        REQUESTED("personal_program_items_requested"),
        RECEIVED("personal_program_items_received"),
        FAILED("personal_program_items_api_failed"),
    }

    private companion object {
        const val DAY_KEY = "day"
        const val SOURCE_KEY = "source"
        const val PLACEMENT_KEY = "placement"
        const val TYPE_KEY = "type"
        const val GOAL_KEY = "goal"
        const val TARGET_AREAS_KEY = "target_areas"
        const val ERROR_KEY = "error"

        const val PP_LUVLY_VALUE = "pp_luvly"
        const val RECSYS_TYPE = "recsys"
        const val DEFAULT_TYPE = "default"
    }
}
