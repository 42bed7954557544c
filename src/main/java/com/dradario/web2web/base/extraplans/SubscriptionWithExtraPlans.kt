/*
 * One subscription's status plus its extra plans, which stay null when the field is absent.
 */
package com.dradario.web2web.base.extraplans

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionWithExtraPlans(
    val status: String,
    val extras: List<SubscriptionExtraPlan>? = null
)
