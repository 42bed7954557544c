/*
 * Reacts to each flag collected from a flow by showing a message in the fragment's context.
 */
package face.yoga.skincare.app.pelralor.v2

import face.yoga.skincare.app.utils.showAlert
import face.yoga.skincare.app.utils.showBanner
import kotlinx.coroutines.flow.FlowCollector

/**
 * Показывает баннер или диалог в зависимости от полученного флага.
 */
class EmptyStateCollector<T>(private val fragment: PelraLorFragment) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value is read as a Boolean: true shows the banner and false shows the alert.
        if (value as Boolean) {
            fragment.requireContext().showBanner()
        } else {
            fragment.requireContext().showAlert()
        }
    }
}
