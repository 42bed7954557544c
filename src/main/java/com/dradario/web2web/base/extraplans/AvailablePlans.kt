/*
 * Holds the plan entries; a missing plans key decodes to null, not to an empty list.
 */
package com.dradario.web2web.base.extraplans

import kotlinx.serialization.Serializable

@Serializable
data class AvailablePlans(
    val plans: List<AvailablePlanData>? = null
)
