/*
 * Wraps a nullable subscription list; a missing field deserializes to null, not an empty list.
 */
package com.dradario.web2web.base.extraplans

import kotlinx.serialization.Serializable

@Serializable
data class Subscriptions(
    val subscriptions: List<SubscriptionWithExtraPlans>? = null
)
