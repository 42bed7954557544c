/*
 * Polymorphic serializable base for creatives; decoding picks the concrete subclass by its serial
 * name, and each subclass fills these fields.
 */
package com.dradario.custompromos.config.entities.data.creative

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Polymorphic
@Serializable
abstract class CreativeEntity {

    abstract val id: String
    abstract val name: String
    abstract val slug: String
    abstract val language: String
    abstract val type: CreativeTypeEntity

    /**
     * JSON key names for the shared fields above.
     */
    companion object {
        const val JSON_KEY_ID = "id"
        const val JSON_KEY_NAME = "name"
        const val JSON_KEY_SLUG = "slug"
        const val JSON_KEY_LANGUAGE = "language"
    }
}
