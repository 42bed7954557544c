/*
 * Turns a stream of profiles into a stream of public id and main goal pairs by collecting the
 * source through a ProgramNameFlowCollector.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.domain.entity.ProfileEntity
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgramNameFlow(private val flow: Flow<ProfileEntity>) : Flow<Pair<String, MainGoal>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, MainGoal>>) {
        // Suspends until the profile flow completes, emitting one pair downstream for each
        // profile.
        flow.collect(ProgramNameFlowCollector(collector))
    }
}
