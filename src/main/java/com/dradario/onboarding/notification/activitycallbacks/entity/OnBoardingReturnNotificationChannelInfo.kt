/*
 * Describes a notification channel that can travel in a bundle. channelId joins name and version,
 * so raising channelVersion gives a new id; for example, "promo" with version 2 gives "promo_2".
 */
package com.dradario.onboarding.notification.activitycallbacks.entity

import androidx.annotation.RawRes
import java.io.Serializable

data class OnBoardingReturnNotificationChannelInfo(
    val name: String,
    val description: String?,
    @RawRes
    val soundRawRes: Int?,
    val channelVersion: Int
): Serializable {

    // Not part of equals, hashCode or toString
    val channelId: String = "${name}_$channelVersion"
}
