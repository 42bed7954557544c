/*
 * Ties each profile section target to the string a deep link carries.
 */
package face.yoga.skincare.domain.entity

enum class ProfileScrollToSection(val deeplinkValue: String) {
    TRAINING_STATISTICS("trainingStatistics"),
}
