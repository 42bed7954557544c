/*
 * Exposes an untyped upstream flow as a flow of profile publicId strings, handing each emission to
 * SpecialMapCollector.
 */
package face.yoga.skincare.app.today

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialMapFlow(
    private val upstream: Flow<Any?>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SpecialMapCollector(collector))
    }
}
