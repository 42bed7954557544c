/*
 * Builds a coroutine scope whose job is created by start() and ended by cancel(), so start() must
 * come first.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

open class ManagedCoroutineScope(private val dispatcher: CoroutineDispatcher) : CoroutineScope {
	/**
	 * Unset until start(), so cancel() or coroutineContext before then throws.
	 */
	private lateinit var job: Job

	open fun cancel() = job.cancel()
	open fun start() {
		// Each call makes a fresh SupervisorJob, so the scope can be restarted after cancel(), and
		// a failing child does not cancel its siblings.
		job = SupervisorJob()
	}

	override val coroutineContext: CoroutineContext
		get() = job + dispatcher
}
