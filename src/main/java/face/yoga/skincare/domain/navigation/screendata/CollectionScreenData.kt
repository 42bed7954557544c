/*
 * Screen data pairing a collection id string with an isFromAllCollections flag.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class CollectionScreenData(val id: String, val isFromAllCollections: Boolean) : ScreenData
