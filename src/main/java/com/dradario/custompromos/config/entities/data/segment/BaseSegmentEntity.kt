/*
 * Declares the id, name and slug properties shared by serializable segment records, plus a JSON
 * key string for each.
 */
package com.dradario.custompromos.config.entities.data.segment

import kotlinx.serialization.Serializable

@Serializable
abstract class BaseSegmentEntity {
    abstract val id: String
    abstract val name: String
    abstract val slug: String

    @Suppress("unused")
    companion object {
        const val JSON_KEY_ID = "id"
        const val JSON_KEY_NAME = "name"
        const val JSON_KEY_SLUG = "slug"
    }
}
