/*
 * Builds the take-photo button tap event. It records the tap's source, whether the attempt
 * succeeded, the attempt count and the ml flag, plus any capture errors.
 */
package face.yoga.skincare.domain.logger.events.pelvalia

import analytics3.AnalyticsEvent

class TakePhotoTappedAnalyticsEvent(
    private val source: TakePhotoSource,
    private val isSuccess: Boolean,
    private val attemptCount: Int,
    private val isPositionError: Boolean = false,
    private val isEyesError: Boolean = false,
    private val isMl : Boolean = true
): AnalyticsEvent {

    enum class TakePhotoSource(val analyticsName : String) {
        ONBOARDING("onboarding"),
        PROGRESS_POPUP("progress_popup"),
        DIARY_TAB("diary_tab")
    }

    override val eventName = "take_photo_button_tap"
    override val params = buildParams()

    private fun buildParams() = buildMap {
        put("ml", isMl.toString())
        put("attempt_result", if(isSuccess) "success" else "fail")
        put("attempt_count", attemptCount.toString())
        put("source", source.analyticsName)

        // The "error" key is added only when at least one flag is set; with both set, its value is
        // the list's toString, "[face_position, look_straight]".
        if( isPositionError || isEyesError ) {
            put( "error", buildList {
                if(isPositionError) add( "face_position" )
                if(isEyesError) add( "look_straight" )
            }.toString() )
        }
    }
}
