package face.yoga.skincare.app.pelvalia.ml

import kotlinx.coroutines.flow.FlowCollector

class ErrorMessageCollector(private val fragment: FaceScanningFragment) : FlowCollector<String?> {
    override suspend fun emit(msg: String?) {
        // Null is ignored; only non-null messages reach onPhotoLoaded.
        if (msg != null) fragment.onPhotoLoaded(msg)
    }
}
