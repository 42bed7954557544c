/*
 * Reduces each emitted profile to a pair of its public id and main goal, and forwards the pair
 * downstream.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.domain.entity.ProfileEntity
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import kotlinx.coroutines.flow.FlowCollector

class ProgramNameFlowCollector<T>(private val flowCollector: FlowCollector<Pair<String, MainGoal>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a ProfileEntity throws ClassCastException here, before anything is
        // emitted.
        val params = (value as ProfileEntity).run {
            this.publicId to mainGoal
        }
        flowCollector.emit(params)
    }
}
