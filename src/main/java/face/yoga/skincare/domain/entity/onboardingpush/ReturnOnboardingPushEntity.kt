/*
 * Carries whether a push is needed, its title, body and delay.
 */
package face.yoga.skincare.domain.entity.onboardingpush

data class ReturnOnboardingPushEntity(
        val isNeedPush: Boolean,
        val pushTitle: String,
        val pushBody: String,
        val delay: Long
)
