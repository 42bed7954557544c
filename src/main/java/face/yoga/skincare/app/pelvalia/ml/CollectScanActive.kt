/*
 * Starts or stops scanning from a Boolean flow, which is collected only while the owner stays at
 * least in the given lifecycle state.
 */
package face.yoga.skincare.app.pelvalia.ml

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun FaceScanningFragment.collectScanActive(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
) = owner.repeatOnLifecycle(state) { flow.collect(ScanActiveCollector(this@collectScanActive)) }
