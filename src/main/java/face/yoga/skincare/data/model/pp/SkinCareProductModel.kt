/*
 * Defines a Room row for a skin care product, keyed by identifier, and an extension that copies
 * every column one-to-one into the domain SkinCareProductEntity. Rows read from the
 * skin_care_products table go through toEntity before domain code uses them. No field is
 * transformed, renamed or defaulted on the way.
 */
package face.yoga.skincare.data.model.pp

import androidx.room.Entity
import androidx.room.PrimaryKey
import face.yoga.skincare.domain.entity.strapi.skincare.SafetyLevel
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareCategory
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareConcern
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductStep
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareRoutine
import face.yoga.skincare.domain.entity.strapi.skincare.SkinMatch

/**
 * Each product is one row. Because identifier is the primary key, a second row with an existing
 * identifier cannot coexist with the stored one.
 */
@Entity(tableName = "skin_care_products")
data class SkinCareProductModel(
        @PrimaryKey val identifier: String,
        val name: String,
        val brand: String?,
        val description: String,
        val imageUrl: String?,
        val amazonUrl: String?,
        val skinMatch: List<SkinMatch>,
        val step: SkinCareProductStep,
        val safetyLevel: SafetyLevel,
        val category: List<SkinCareCategory>,
        val skinConcerns: List<SkinCareConcern>,
        val tags: List<String>,
        val routine: List<SkinCareRoutine>,
        val isNew: Boolean,
        val isPopular: Boolean,
        val eanId: String?,
        val priceRange: String?,
        val createdAt: String,
        val updatedAt: String
)
/**
 * Named arguments let the order differ from the constructor's, so skinMatch, passed last here,
 * still lands in its matching parameter. Nullable fields such as brand, eanId and priceRange pass
 * through as null.
 */
fun SkinCareProductModel.toEntity(): SkinCareProductEntity {
        return SkinCareProductEntity(
                identifier = identifier,
                name = name,
                brand = brand,
                description = description,
                imageUrl = imageUrl,
                amazonUrl = amazonUrl,
                step = step,
                safetyLevel = safetyLevel,
                category = category,
                skinConcerns = skinConcerns,
                tags = tags,
                routine = routine,
                isNew = isNew,
                isPopular = isPopular,
                eanId = eanId,
                priceRange = priceRange,
                createdAt = createdAt,
                updatedAt = updatedAt,
                skinMatch = skinMatch
        )
}
