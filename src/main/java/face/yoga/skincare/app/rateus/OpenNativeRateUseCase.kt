/*
 * Asks the Play in-app review API to show the native rating dialog and turns its asynchronous
 * result into a suspending Boolean. invoke suspends the coroutine and hands its resume to
 * requestReview as the callback. requestReview fetches a ReviewInfo, launchInAppReview records the
 * start time and opens the flow, and checkReviewDuration judges the outcome by elapsed time. A
 * failed task on either step goes to reportFailure, which resumes with false.
 */
package face.yoga.skincare.app.rateus

import android.app.Activity
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class OpenNativeRateUseCase @Inject constructor(private val activity: FragmentActivity) : suspend () -> Boolean {
    /**
     * Set just before the flow launches and read once it completes; it stays null if launch was
     * never reached.
     */
    private var launchTimeMillis: Long? = null


    /**
     * Return `true` if the request was processed successfully, and `false` otherwise.
     */
    override suspend operator fun invoke(): Boolean = suspendCoroutine { continuation ->
        requestReview(activity) { continuation.resume(it) }
    }

    /**
     * Example: the flow completes 300 ms after launch, so 300 < 1000 and the result is false via
     * reportFailure; at 1500 ms the result is true.
     */
    private fun checkReviewDuration(onResult: (Boolean) -> Unit) {
        val launchTime = launchTimeMillis
        if (launchTime != null) {
            val durationInMillis = System.currentTimeMillis() - launchTime
            Log.d(TAG, "Native rate show duration - $durationInMillis ms")
            // The review flow reports success even when nothing was shown, so a very short duration counts as failure
            if (durationInMillis >= 1000) {
                onResult(true)
                Log.d(TAG, "Native rate was shown successfully")
                return
            }
        }
        val exception = IllegalStateException("Native rate wasn't shown")
        reportFailure(onResult, exception)
    }

    /**
     * onResult runs before logging, so the suspended caller is resumed with false even if the log
     * call is slow.
     */
    private fun reportFailure(onResult: (Boolean) -> Unit, exception: Throwable) {
        onResult(false)
        Log.e(TAG, "FailedToShow - ", exception)
    }

    private fun requestReview(activity: FragmentActivity, onResult: (Boolean) -> Unit) {
        val reviewManager = ReviewManagerFactory.create(activity)
        val request = reviewManager.requestReviewFlow()
        request.addOnSuccessListener { reviewInfo -> launchInAppReview(activity, reviewManager, reviewInfo, onResult) }
            .addOnFailureListener { exception -> reportFailure(onResult, exception) }
    }

    private fun launchInAppReview(activity: Activity, reviewManager: ReviewManager, reviewInfo: ReviewInfo, onResult: (Boolean) -> Unit) {
        // Taken before launchReviewFlow so the measured duration covers the whole time the dialog
        // could be on screen.
        launchTimeMillis = System.currentTimeMillis()
        val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
        flow.addOnSuccessListener { checkReviewDuration(onResult) }
            .addOnFailureListener { exception -> reportFailure(onResult, exception) }
    }

    companion object {
        private const val TAG = "OpenNativeRateUseCase"
    }
}
