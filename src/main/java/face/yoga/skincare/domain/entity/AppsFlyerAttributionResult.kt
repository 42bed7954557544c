package face.yoga.skincare.domain.entity

/**
 * Результат AppsFlyer атрибуции
 */
data class AppsFlyerAttributionResult(
    val mediaSource: String = "",
    val campaign: String = "",
    val afStatus: AfStatusType = AfStatusType.ORGANIC,
    val isFirstLaunch: Boolean = false,
    val params: Map<String, String> = emptyMap()
)
