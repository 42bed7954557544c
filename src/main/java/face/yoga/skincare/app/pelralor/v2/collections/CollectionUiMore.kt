/*
 * Single "more" row; its random id is fixed per process.
 */
package face.yoga.skincare.app.pelralor.v2.collections

import java.util.UUID

data object CollectionUiMore : CollectionItem {
    override val id = UUID.randomUUID().toString()
}
