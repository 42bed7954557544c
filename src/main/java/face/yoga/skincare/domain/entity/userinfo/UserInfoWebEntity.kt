/*
 * Carries the web-side user profile: ids, cohort, optional onboarding data, plan and pause flags,
 * billing type, and separate contact and login emails. Only wellhubId and onboarding can be null.
 */
package face.yoga.skincare.domain.entity.userinfo

data class UserInfoWebEntity(
    val authId: String,
    val publicId: String,
    val wellhubId: String?,
    val cohortName: String,
    val onboarding: OnboardingWebData?,
    val appName: String,
    val areExtraPlansEnabled: Boolean,
    val isPauseAvailable: Boolean,
    val billingType: String,
    val contactEmail: String,
    val loginEmail: String,
    val isMobileUser: Boolean
)
