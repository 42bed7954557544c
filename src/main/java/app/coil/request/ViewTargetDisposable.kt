/*
 * Ties a view-target request to the view's request manager and an optional Lifecycle. start
 * registers this object as a lifecycle observer and passes it to the manager. dispose cancels the
 * job and removes the observers. onDestroy forwards to the manager, and restart resubmits the same
 * request to the image loader.
 */
package app.coil.request

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil3.util.a
import coil3.util.b
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import ui.target.Target2

class ViewTargetDisposable(
    private val imageLoader: coil3.e,
    private val request: ImageRequest,
    private val target: Target2<*>,
    private val lifecycle: Lifecycle?,
    private val job: Job,
) : RequestDelegate, DefaultLifecycleObserver {

    override suspend fun awaitDestroyed() {
        lifecycle?.a()
    }

    override fun assertAttached() {
        // A detached view first passes this object to its manager. It then throws
        // CancellationException, which coroutines treat as cancellation rather than failure.
        if (!target.view.isAttachedToWindow) {
            RequestManagers.getRequestManager(target.view).c(this)
            throw CancellationException("'ViewTarget.view' must be attached to a window.")
        }
    }

    override fun dispose() {
        job.cancel()
        // The target is removed only when it is a LifecycleObserver; with a null lifecycle, both
        // removals are skipped.
        if (target is LifecycleObserver) lifecycle?.removeObserver(target)
        lifecycle?.removeObserver(this)
    }

    fun restart() {
        imageLoader.c(request)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        RequestManagers.getRequestManager(target.view).a()
    }

    override fun start() {
        lifecycle?.addObserver(this)
        if (target is LifecycleObserver) lifecycle?.let { it.b(target) }
        RequestManagers.getRequestManager(target.view).c(this)
    }
}
