/*
 * One class covers both opening and closing of a focus area screen.
 */
package analytics3

import face.yoga.skincare.domain.entity.userinfo.FacePart

data class FocusAreaScreenEvent(
    private val isOpen: Boolean,
    private val area: FacePart,
    private val isFromPelraLorTab: Boolean
) : AnalyticsEvent {
    override val eventName = if (isOpen) "focus_area_screen_open" else "focus_area_screen_close"
    override val params: Map<String, String> = buildMap {
        put("focus_area_screen_name", area.description)
        // The flag chooses between face_care_tab and focus_area_screen.
        put("placement", if (isFromPelraLorTab) "face_care_tab" else "focus_area_screen")
    }
}
