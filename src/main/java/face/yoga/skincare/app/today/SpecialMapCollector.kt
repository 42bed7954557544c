/*
 * Forwards the publicId of each upstream value; any value that is not a ProfileEntity, null
 * included, makes the cast throw.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.domain.entity.ProfileEntity
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialMapCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit((value as ProfileEntity).publicId)
    }
}
