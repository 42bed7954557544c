/*
 * Adapts a profile flow into a flow of video identifier lists, so that each profile collected
 * upstream gives one list downstream.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.domain.entity.ProfileEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ObserveSuggestedIdsFlow(private val flow: Flow<ProfileEntity>) :
    Flow<List<String>> {
    override suspend fun collect(
        collector: FlowCollector<List<String>>
    ) {
        flow.collect(ObserveSuggestedIdsCollector(collector))
    }
}
