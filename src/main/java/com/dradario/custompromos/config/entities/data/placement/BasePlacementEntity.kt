/*
 * Shared id, name and slug for placement records, plus their JSON key names.
 */
package com.dradario.custompromos.config.entities.data.placement

import kotlinx.serialization.Serializable

@Serializable
abstract class BasePlacementEntity {

    abstract val id: String
    abstract val name: String
    abstract val slug: String

    companion object {
        @Suppress("UNUSED")
        const val JSON_KEY_ID = "id"

        @Suppress("UNUSED")
        const val JSON_KEY_NAME = "name"

        @Suppress("UNUSED")
        const val JSON_KEY_SLUG = "slug"
    }
}
