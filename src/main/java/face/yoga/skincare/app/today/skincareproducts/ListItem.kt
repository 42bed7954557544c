/*
 * Defines the two kinds of rows in the skin-care product list: a product wrapping its entity, and
 * a disclaimer row.
 */
package face.yoga.skincare.app.today.skincareproducts

import androidx.compose.runtime.internal.StabilityInferred
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import java.util.UUID

@StabilityInferred(parameters = 1)
sealed class ListItem {
    data class Product(
        val entity: SkinCareProductEntity
    ) : ListItem()

    @StabilityInferred(parameters = 1)
    data class Disclaimer(
        val id: String = UUID.randomUUID().toString()
    ) : ListItem()
}
