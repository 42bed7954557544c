/*
 * Shows the Play in-app review dialog and reports the promo as closed or dismissed. showOnActivity
 * requests review info under a five-second timeout on the main looper, and whichever comes first,
 * the timeout or the result, decides the outcome. On success the review flow is launched and its
 * start time recorded. When the flow finishes, checkReviewDuration treats a flow shorter than one
 * second as not shown.
 */
package promo.types

import android.app.Activity
import android.os.Handler
import android.os.Looper

import app.promo2.RateRequestPromoData
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.dradario.custompromos.promos.promo.promotypes.BasePromo
import logging.Logger2

internal class RateRequestPromo(
    config: RateRequestPromoData,
    relatedCampaignId: String,
    private val logger: Logger2
) : BasePromo<RateRequestPromoData>(config, relatedCampaignId) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Null until the review flow is launched; checkReviewDuration treats null as an error.
     */
    private var reviewStartTime: Long? = null

    override fun showOnActivity(activity: Activity) {
        // The timeout runnable sets this flag, so a result that arrives late is ignored.
        var requestTimeoutReached = false
        val runnable = Runnable {
            requestTimeoutReached = true
            onReviewFailed(IllegalStateException("Request review flow timeout"))
        }
        handler.postDelayed(runnable, REQUEST_REVIEW_FLOW_TIMEOUT)
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (requestTimeoutReached) {
                return@addOnCompleteListener
            }
            // Cancels the pending timeout so it cannot fire after the result is handled.
            handler.removeCallbacks(runnable)
            if (task.isSuccessful) {
                startReviewFlow(activity, manager, task.result)
            } else {
                onReviewFailed(task.exception)
            }
        }
    }

    private fun checkReviewDuration() {
        var isError = true
        reviewStartTime?.let { startTime ->
            val difference = System.currentTimeMillis() - startTime
            logger.debug(
                "RateRequestNativePromo",
                "Native rate show duration - $difference ms"
            )
            // Example: a flow lasting 400 ms is under the 1000 ms minimum and counts as an error,
            // while 1500 ms closes the promo.
            isError = difference < MIN_REVIEW_WINDOW_TIME
            if (!isError) {
                notifyClosed()
            }
        }
        if (isError) {
            onReviewFailed(IllegalStateException("Native rate wasn't shown"))
        }
    }

    private fun startReviewFlow(
        activity: Activity,
        manager: ReviewManager,
        reviewInfo: ReviewInfo
    ) {
        reviewStartTime = System.currentTimeMillis()
        val result = manager.launchReviewFlow(activity, reviewInfo)
        result.addOnSuccessListener {
            checkReviewDuration()
        }.addOnFailureListener { error ->
            onReviewFailed(error)
        }
    }

    private fun onReviewFailed(error: Throwable?) {
        notifyDismissed()
        logger.error("RateRequestNativePromo", "Review flow failed: $error")
    }

    companion object {
        private const val MIN_REVIEW_WINDOW_TIME = 1_000L
        private const val REQUEST_REVIEW_FLOW_TIMEOUT = 5_000L
    }
}
