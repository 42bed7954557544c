/*
 * Pairs each personal program loading outcome with the event name string it reports.
 */
package face.yoga.skincare.domain.logger.events.pp

enum class `PersonalizedProgramAnalyticsEvent$Action`(val eventName: String) {
    SUCCESS("pp_luvly_loading_success"),
    ERROR("pp_luvly_loading_error"),
    PARSING_ERROR("pp_luvly_parsing_error");
}
