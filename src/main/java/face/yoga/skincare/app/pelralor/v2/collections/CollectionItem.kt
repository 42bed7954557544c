/*
 * Sealed row type for CollectionsAdapter; id keys the diffing.
 */
package face.yoga.skincare.app.pelralor.v2.collections

sealed interface CollectionItem {
    val id: String
}
