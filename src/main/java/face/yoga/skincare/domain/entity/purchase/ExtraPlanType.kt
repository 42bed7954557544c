/*
 * Enumerates three extra plan kinds, each carrying a lowercase snake_case string key.
 */
package face.yoga.skincare.domain.entity.purchase

enum class ExtraPlanType(val key: String) {
    EXTRA("extra"),
    ONE_TIME("one_time"),
    SECONDARY("secondary")
}
