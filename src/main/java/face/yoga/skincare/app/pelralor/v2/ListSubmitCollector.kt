/*
 * Passes each collected value, read as a nullable list of collection items, to the fragment's
 * collections adapter, which is looked up on every emission.
 */
package face.yoga.skincare.app.pelralor.v2

import face.yoga.skincare.app.pelralor.v2.collections.CollectionItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Передаёт полученный список в адаптер.
 */
class ListSubmitCollector<T>(private val fragment: PelraLorFragment) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val adapter = fragment.collectionsAdapter
        adapter.submitList(value as List<CollectionItem>?)
    }
}
