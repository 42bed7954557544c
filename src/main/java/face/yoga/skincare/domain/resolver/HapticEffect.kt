/*
 * Enumerates three haptic feedback strengths: LIGHT, MEDIUM and HEAVY.
 */
package face.yoga.skincare.domain.resolver

enum class HapticEffect {
    LIGHT, MEDIUM, HEAVY
}
