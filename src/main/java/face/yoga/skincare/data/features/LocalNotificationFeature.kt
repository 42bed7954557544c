/*
 * Config feature keyed local_notifications that groups eight Long delay settings, each tied to a
 * config key naming an install, launch or content-item event. Every field is marked optional and
 * starts at zero.
 */
package face.yoga.skincare.data.features

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.ConfigKey
import com.dradario.custompromos.annotations.OptionalField

class LocalNotificationFeature : Feature {
    override val key = "local_notifications"

    /**
     * The hour count appears only in the key name; the stored Long itself carries no unit.
     */
    @ConfigKey("24h_after_appinstall")
    @OptionalField
    var delay24hAfterAppInstall: Long = 0L

    @ConfigKey("168h_after_applaunch")
    @OptionalField
    var delay168hAfterAppLaunch: Long = 0L

    @ConfigKey("72h_after_applaunch")
    @OptionalField
    var delay72hAfterAppLaunch: Long = 0L

    @ConfigKey("1h_after_applaunch")
    @OptionalField
    var delay1hAfterAppLaunch: Long = 0L

    /**
     * The _1 and _2 suffixes give two separately configurable delays for the same content-item
     * event.
     */
    @ConfigKey("content_item_finished_1")
    @OptionalField
    var delayContentItemFinished1: Long = 0L

    @ConfigKey("content_item_finished_2")
    @OptionalField
    var delayContentItemFinished2: Long = 0L

    @ConfigKey("content_item_not_finished_1")
    @OptionalField
    var delayContentItemNotFinished1: Long = 0L

    @ConfigKey("content_item_not_finished_2")
    @OptionalField
    var delayContentItemNotFinished2: Long = 0L
}
