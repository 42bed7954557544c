package face.yoga.skincare.domain.entity

/**
 * Отображает данные об атрибуции.
 *
 * @property target Медиасорс или кампания.
 * @property screenId Идентификатор экрана на который следует направить пользователя.
 */
data class AttributionEntity(
    val target: String,
    val screenId: OnboardingPurchaseType,
)
