/*
 * Accepts an event only when its name equals one entry of a fixed list; parameters play no part.
 * It is EventDispatcher's default filter, so with that default any unlisted name is dropped there.
 */
package analytics10

import analytics.tracking.EventFilter

class PelvenoWhitelistFilter : EventFilter {
    companion object {
        /**
         * Matched by plain, case-sensitive equality, not as regex: "video_started" passes, while
         * "Video_Started" and "video_started_2" do not. Lookup scans the list in order on each
         * call.
         */
        private val allowedEvents = listOf(
            "video_started",
            "video_paused",
            "video_finished",
            "push_open",
            "subs_purchase_cancelled",
            "subs_purchase_completed",
            "onboarding_boarding_pass",
            "onboarding_boarding_pass_free",
            "presale_screen",
            "start_training_button_tap",
            "training_complete_screen_open",
            "pp_week_details_open",
            "face_care_tab_view",
            "problem_screen_open",
            "problem_screen_close",
            "focus_area_screen_open",
            "focus_area_screen_close",
            "course_details_open",
            "meal_plan_screen_open",
            "diary_tab_view",
            "ml_face_scanning_completed",
            "first_flow_training_screen_show",
            "today_tab_breathing_selected",
            "breathing_started",
            "breathing_closed",
            "breathing_complete_screen_view",
            "today_tab_face_massage_selected",
            "face_massage_tools_selected",
            "face_massage_skin_state_selected",
            "skin_care_screen_open",
            "skin_care_screen_close",
            "recipe_screen_open",
            "coaching_screen_open",
            "coaching_screen_completed",
            "filter_products",
            "product_card_buy",
            "product_card_open",
            "product_card_description_open",
            "product_tab_open",
        )
    }

    override fun acceptEvent(eventName: String, eventParams: Map<String, String>): Boolean {
        return eventName in allowedEvents
    }
}
