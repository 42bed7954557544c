package face.yoga.skincare.domain.entity

/**
 * Типы статусов AppsFlyer атрибуции
 */
enum class AfStatusType {
    /**
     * ORGANIC is also the default afStatus of AppsFlyerAttributionResult.
     */
    ORGANIC,
    NON_ORGANIC
}
