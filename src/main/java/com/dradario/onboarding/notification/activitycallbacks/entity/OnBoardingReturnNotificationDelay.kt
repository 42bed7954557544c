package com.dradario.onboarding.notification.activitycallbacks.entity

import java.io.Serializable

/** How long after it is set the return notification is posted, in milliseconds. */
data class OnBoardingReturnNotificationDelay(val delayMs: Long) : Serializable
