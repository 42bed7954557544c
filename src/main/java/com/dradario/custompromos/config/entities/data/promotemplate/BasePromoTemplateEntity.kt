/*
 * Declares the id, name and slug that every promo template subclass must supply, with their JSON
 * key names kept as constants.
 */
package com.dradario.custompromos.config.entities.data.promotemplate

import kotlinx.serialization.Serializable

@Serializable
abstract class BasePromoTemplateEntity {
    abstract val id: String
    abstract val name: String
    abstract val slug: String

    companion object {
        const val JSON_KEY_ID = "id"
        const val JSON_KEY_NAME = "name"
        const val JSON_KEY_SLUG = "slug"
    }
}
