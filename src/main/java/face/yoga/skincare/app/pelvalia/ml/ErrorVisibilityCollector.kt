/*
 * Shows the fragment's error text on true and hides it, as GONE, on false.
 */
package face.yoga.skincare.app.pelvalia.ml

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

class ErrorVisibilityCollector(private val fragment: FaceScanningFragment) : FlowCollector<Boolean> {
    override suspend fun emit(visible: Boolean) {
        fragment.binding.textError.isVisible = visible
    }
}
