/*
 * Builds an add-on analytics event: the action supplies the event name, and each optional
 * constructor value adds one parameter only when it is non-null. Because params is computed once
 * at construction, a null type, purchase flag or error simply leaves that key out of the map
 * rather than logging an empty value.
 */
package face.yoga.skincare.domain.logger.events

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.entity.AddonType
import util2.defaultString

data class AddonsAnalyticsEvent(
    private val action: Action,
    private val type: AddonType? = null,
    private val isBought: Boolean? = null,
    private val error: String? = null
) : AnalyticsEvent {
    enum class Action(val eventName: String) {
        CARD_TAP("add_ons_card_tap"),
        GUIDE_SCREEN_VIEW("add_ons_guide_screen_view"),
        SHARE_TAP("add_ons_guide_share_button_tap"),
        SHARED_SUCCESS("add_ons_guide_shared"),
        SHARED_FAILED("add_ons_guide_share_failed"),
    }

    override val eventName = action.eventName
    override val params = buildMap {
        type?.let { put("guide", it.toGuideName()) }
        // True logs tap=read_book and false logs tap=try_now; null adds no tap key.
        isBought?.let { put("tap", if (it) "read_book" else "try_now") }
        error?.let { put("error", it) }
    }



    /**
     * The when is exhaustive over AddonType, so adding an enum entry breaks compilation until it
     * is mapped here.
     */
    private fun AddonType.toGuideName(): String {
        return when (this) {
            AddonType.HOW_TO_REJUVENATE_YOUR_SUN_DAMAGED_SKIN -> String.defaultString()
            AddonType.TARGET_AREA_GUIDE -> "target_areas"
            AddonType.LOSE_FACE_FAT_GUIDE -> "lose_face_fat"
            AddonType.SKIN_TYPE_GUIDE -> "skin_type"
        }
    }
}
