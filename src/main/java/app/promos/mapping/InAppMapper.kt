/*
 * Copies the product id and product type from a config in-app entity into an InApp product,
 * keeping no state.
 */
package app.promos.mapping

import inapp.InApp as InAppProduct
import com.dradario.custompromos.config.entities.data.inapp.InAppEntity

class InAppMapper {

    fun mapInApp(dataEntity: InAppEntity): InAppProduct =
        InAppProduct(
            productId = dataEntity.productId,
            productType = dataEntity.productType
        )

}
