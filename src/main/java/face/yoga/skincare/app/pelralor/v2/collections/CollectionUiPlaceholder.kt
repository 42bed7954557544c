/*
 * Placeholder collection entry whose id is a fresh random UUID.
 */
package face.yoga.skincare.app.pelralor.v2.collections

import java.util.UUID

internal data object CollectionUiPlaceholder : CollectionItem {

    override val id: String = UUID.randomUUID().toString()

}
