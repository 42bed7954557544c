package shared.common.core.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

/** A coroutine scope whose coroutines can be cancelled while it stays usable (clear), or for good (dispose). */
class DisposableScope : CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    fun clear() = coroutineContext.cancelChildren()

    fun dispose() = cancel()
}
