/*
 * Serializable interval with a period name and count, read from JSON keys interval and
 * interval_count.
 */
package com.dradario.web2web.base.extraplans

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecurringIntervalData(
    @SerialName("interval")
    val intervalPeriodName: String,
    @SerialName("interval_count")
    val intervalPeriodCount: Int,
)
