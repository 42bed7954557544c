package face.yoga.skincare.data.repository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// The remote write runs in its own coroutine; the caller does not wait for it.
internal fun UserInfoDataRepository.writeRemoteIfNeeded(block: suspend () -> Unit) {
    // GlobalScope outlives the caller; exceptions from block never reach the caller.
    GlobalScope.launch {
        block()
    }
}
