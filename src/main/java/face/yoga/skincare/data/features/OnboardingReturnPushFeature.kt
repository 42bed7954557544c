/*
 * Config feature keyed return_onboarding_notification describing one return notification: whether
 * it is enabled, its delay, its title and its text, all marked optional.
 */
package face.yoga.skincare.data.features

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.ConfigKey
import com.dradario.custompromos.annotations.OptionalField

class OnboardingReturnPushFeature : Feature {
    override val key = "return_onboarding_notification"

    /**
     * Starts enabled, while the delay starts at zero and the strings start empty.
     */
    @ConfigKey("return_notification_enabled")
    @OptionalField
    var returnNotificationEnabled: Boolean = true

    @ConfigKey("return_notification_delay")
    @OptionalField
    var returnNotificationDelay: Long = 0L

    /**
     * Title and text begin as empty strings rather than null.
     */
    @ConfigKey("return_notification_title")
    @OptionalField
    var returnNotificationTitle: String = ""

    @ConfigKey("return_notification_text")
    @OptionalField
    var returnNotificationText: String = ""
}
