package face.yoga.skincare.app.pelralor.v2

import android.content.Context
import face.yoga.skincare.app.utils.showMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Calls [showMessage] on the fragment's context for every emitted event.
 *
 * @param fragment the fragment whose context is used
 */
internal class ShowMessageCollector(
    private val fragment: ExtraCourseDetailsFragment
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // requireContext throws IllegalStateException when the fragment has no context, so events
        // must arrive while it is attached.
        val context: Context = fragment.requireContext()
        context.showMessage()
    }
}
