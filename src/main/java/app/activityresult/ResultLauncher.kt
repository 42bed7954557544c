/*
 * Registers a contract with the activity and passes each result to a pending coroutine
 * continuation, resumed once and then cleared; when none is pending, the result is dropped.
 */
package app.activityresult

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import kotlinx.coroutines.CancellableContinuation

class ResultLauncher<Input, Output>(
    activity: ComponentActivity,
    contract: ActivityResultContract<Input, Output>
) {

    private var continuation: CancellableContinuation<Output>? = null
    private val launcher: ActivityResultLauncher<Input> = activity.registerForActivityResult(contract) {
        deliverResult(it)
    }

    private fun deliverResult(result: Output) {
        continuation?.resumeWith(Result.success(result))
        continuation = null
    }

}
