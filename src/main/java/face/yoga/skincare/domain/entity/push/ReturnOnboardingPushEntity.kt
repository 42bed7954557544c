/*
 * Bundles whether a return push is needed, its title, body and delay.
 */
package face.yoga.skincare.domain.entity.push

data class ReturnOnboardingPushEntity(
    val isNeedPush: Boolean,
    val pushTitle: String,
    val pushBody: String,
    val delay: Long
)
