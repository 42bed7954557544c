/*
 * Turns each emitted profile into the list of video identifiers of its program days, in the same
 * order as the days, and forwards that list downstream.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.domain.entity.ProfileEntity
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveSuggestedIdsCollector(private val collector: FlowCollector<List<String>>) :
    FlowCollector<ProfileEntity> {
    override suspend fun emit(it: ProfileEntity) {
        collector.emit(
            it.ppData.days.map { dayInfo -> dayInfo.videoIdentifier }
        )
    }
}
