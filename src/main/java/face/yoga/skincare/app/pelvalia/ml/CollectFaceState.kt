/*
 * Feeds each FaceDetectState into the fragment's quality indicators; repeatOnLifecycle cancels
 * collection below the given state and builds a new FaceStateCollector whenever it restarts.
 */
package face.yoga.skincare.app.pelvalia.ml

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import face.yoga.skincare.domain.entity.ml.FaceDetectState
import kotlinx.coroutines.flow.Flow

suspend fun FaceScanningFragment.collectFaceState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<FaceDetectState>,
) = owner.repeatOnLifecycle(state) { flow.collect(FaceStateCollector(this@collectFaceState)) }
