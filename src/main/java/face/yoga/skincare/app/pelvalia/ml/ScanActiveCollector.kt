/*
 * True starts the view model's scanning with a new PreviewBinder for the fragment, and false stops
 * it, so repeated true values bind again.
 */
package face.yoga.skincare.app.pelvalia.ml

import kotlinx.coroutines.flow.FlowCollector

class ScanActiveCollector(private val fragment: FaceScanningFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.viewModel.startScanning(PreviewBinder(fragment))
        } else {
            fragment.viewModel.stopScanning()
        }
    }
}
