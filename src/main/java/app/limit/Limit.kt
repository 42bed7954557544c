/*
 * Immutable description of one limit: its identity, LimitType, numeric value and update-reset
 * flag.
 */
package app.limit

import com.dradario.custompromos.config.entities.domain.limit.LimitType

data class Limit(
        val id: String,
        val name: String,
        val slug: String,
        val type: LimitType,
        val value: Int,
        val resetOnAppUpdate: Boolean
)
