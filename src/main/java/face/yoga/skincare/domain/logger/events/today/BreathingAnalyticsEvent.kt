/*
 * Builds a breathing analytics event in which the action picks the event name. The params always
 * carry the today tab placement, the breathing source and the video type, plus whichever optional
 * fields were given.
 */
package face.yoga.skincare.domain.logger.events.today

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.entity.breathing.BreathingType
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource

data class BreathingAnalyticsEvent(
        private val action: Action,
        private val breathType: BreathingType? = null,
        private val storiesNumber: Int? = null,
        private val secondsBreath: Int? = null
) : AnalyticsEvent {


    /**
     * Both eventName and params are computed once at construction, which works because every
     * constructor field is read-only.
     */
    override val eventName = action.eventName

    override val params = buildParams()

    private fun buildParams(): Map<String, String> {
        val params = mutableMapOf(
                "placement" to VideoPlacement.TODAY_TAB.value,
                "source" to VideoSource.Breathing.analyticsName,
                "video_type" to "breathing"
        )


        // Each optional field adds its key only when it is non-null, so storiesNumber = 3 adds
        // stories_number = "3", while null leaves the key out.
        breathType?.run { params["identifier"] = this.name.lowercase() }
        storiesNumber?.run { params["stories_number"] = this.toString() }
        secondsBreath?.run { params["seconds_in_breathing"] = this.toString() }

        return params
    }

    /**
     * Each constant holds the exact event name string that is sent.
     */
    enum class Action(val eventName: String) {
        TODAY_BREATH_SELECTED("today_tab_breathing_selected"),
        HEADPHONES_SHOW("breathing_headphones_popup_show"),
        HEADPHONES_CLOSED("breathing_headphones_popup_closed"),

        STORY_OPEN("breathing_story_open"),
        STORY_CLOSED("breathing_story_closed"),

        BREATH_STARTED("breathing_started"),
        BREATH_CLOSE("breathing_closed"),

        COMPLETE_SHOW("breathing_complete_screen_view"),
        COMPLETE_CLOSED("breathing_complete_screen_closed")
    }
}
