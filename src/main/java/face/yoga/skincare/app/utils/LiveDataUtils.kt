package face.yoga.skincare.app.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Observers of LiveData and Flow tied to a lifecycle owner. The LiveData forms pass every value,
 * null included, on to [observer].
 */
fun <T> LiveData<T>.observeLiveData(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { observer(it) }
}

fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, observer: (T) -> Unit) = observeLiveData(owner, observer)

fun <T> LiveData<T>.observeData(owner: LifecycleOwner, observer: (T) -> Unit) = observeLiveData(owner, observer)

fun <T> LiveData<T>.observeWith(owner: LifecycleOwner, observer: (T) -> Unit) = observeLiveData(owner, observer)

fun <T> LiveData<T>.observeSafe(owner: LifecycleOwner, observer: (T) -> Unit) = observeLiveData(owner, observer)

fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, observer: (T) -> Unit) = observeLiveData(owner, observer)

fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) =
    liveData.observeLiveData(owner, observer)

object LiveDataUtils {
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) =
        liveData.observeLiveData(owner, observer)
}

/**
 * Collects this flow while [owner] is at least STARTED; collection stops on STOP and restarts
 * from the flow's start on the next START.
 */
fun <T> Flow<T>.launchAndCollectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit,
): Job = owner.lifecycleScope.launch {
    owner.repeatOnLifecycle(minActiveState) {
        collect { action(it) }
    }
}
