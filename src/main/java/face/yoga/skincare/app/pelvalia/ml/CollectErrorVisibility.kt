/*
 * Collects the Boolean flow into the fragment's error visibility while the owner is at least in
 * the given state, restarting collection on re-entry.
 */
package face.yoga.skincare.app.pelvalia.ml

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun FaceScanningFragment.collectErrorVisibility(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
) = owner.repeatOnLifecycle(state) { flow.collect(ErrorVisibilityCollector(this@collectErrorVisibility)) }
