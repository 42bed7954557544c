/*
 * Lists the three kinds of breathing exercise that a BreathingEntity can have.
 */
package face.yoga.skincare.domain.entity.breathing

enum class BreathingType {
    DEEP_BREATHING, LIONS_BREATH, ALTERNATE_NOSTRIL_BREATHING
}
