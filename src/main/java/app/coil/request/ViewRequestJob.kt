/*
 * Holds a view's current Deferred result; it is volatile so a job swapped by setJob is seen across
 * threads.
 */
package app.coil.request

import android.view.View
import kotlinx.coroutines.Deferred

class ViewRequestJob(
    private val view: View,
    job: Deferred<out UserSessionWrapper>,
) : RequestJob {

    @Volatile private var jobValue = job

    override val job get() = jobValue

    fun setJob(job: Deferred<out UserSessionWrapper>) {
        jobValue = job
    }
}
