/*
 * Lists the onboarding reask modes, which carry no values or behavior of their own.
 */
package face.yoga.skincare.domain.entity

enum class OnboardingReaskType {
    DEFAULT,

    TIMER
}
