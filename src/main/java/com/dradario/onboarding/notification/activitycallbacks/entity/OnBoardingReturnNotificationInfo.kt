/*
 * Serializable notification content: small icon drawable, title, text and an optional color, read
 * back from intent bundles.
 */
package com.dradario.onboarding.notification.activitycallbacks.entity

import androidx.annotation.DrawableRes
import java.io.Serializable

data class OnBoardingReturnNotificationInfo(
    @DrawableRes val smallIconResId: Int,
    val title: String,
    val text: String,
    val color: Int?
) : Serializable
