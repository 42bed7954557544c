/*
 * Lists the screens and entry points a piece of content can be opened from; each constant's value
 * is the string put under the "placement" analytics key.
 */
package face.yoga.skincare.domain.logger.events

import util2.ProviderHolder

enum class VideoPlacement(
    override val value: String
) : ProviderHolder<String> {
    TODAY_TAB("today_tab"),
    FACE_CARE_TAB("face_care_tab"),
    WEEK_DETAILS("week_details"),
    FIRST_FLOW("first_flow"),
    PROBLEM_SELECTION_SCREEN("problem_selection_screen"),
    FOCUS_AREA_SELECTION_SCREEN("focus_area_selection_screen"),
    PUSH("push"),
    COLLECTION("collection"),
    SUGGESTED_SCREEN("suggested_screen"),
    SUGGESTED_ON_TODAY("suggested_on_today"),
    DEEPLINK("deeplink");
}
