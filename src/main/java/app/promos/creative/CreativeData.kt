/*
 * Describes one promo creative by ID, name, slug, type and language; toString prints every field.
 */
package app.promos.creative

import com.dradario.custompromos.config.entities.domain.creative.CreativeType

data class CreativeData(
    val id: String,
    val name: String,
    val slug: String,
    val type: CreativeType,
    val language: String
) {

    override fun toString(): String {
        return "CreativeData(id=$id, name=$name, slug=$slug, type=$type, language=$language)"
    }
}
