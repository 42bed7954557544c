/*
 * Analytics event marking that the face setup screen was shown.
 */
package analytics5

import analytics3.BaseAnalyticsEvent

class FaceSetupScreenShowEvent : BaseAnalyticsEvent() {


    override val eventName = "face_setup_screen_show"
}
