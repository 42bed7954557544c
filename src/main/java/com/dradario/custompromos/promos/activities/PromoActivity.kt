package com.dradario.custompromos.promos.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.promo.click.ClickActions
import app.promo.config.PromoDependencies

/**
 * Full-screen promo screen. It reports how it ended through the "PromoActivity.Result" extra:
 * RESULT_CLICKED when the promo was tapped, RESULT_CLOSED when it was shown and closed, and
 * RESULT_FAILED when its content did not load in time.
 */
abstract class PromoActivity : Activity() {

    protected var dependencies: PromoDependencies? = null
        private set

    private val handler = Handler(Looper.getMainLooper())
    private var loaded = false
    private var finished = false

    protected val campaignId: String get() = intent.getStringExtra(EXTRA_CAMPAIGN_ID).orEmpty()

    protected lateinit var container: FrameLayout
        private set

    /** Called by the promo engine right after the activity is created. */
    fun publishDependencies(dependencies: PromoDependencies) {
        this.dependencies = dependencies
    }

    /** Adds the promo content to [container] and starts loading it. */
    protected abstract fun showContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = intent.getIntExtra(EXTRA_ORIENTATION, requestedOrientation)
        container = FrameLayout(this).apply { setBackgroundColor(Color.BLACK) }
        setContentView(container)
        showContent()
        container.addView(
            TextView(this).apply {
                text = "✕"
                textSize = 24f
                setTextColor(Color.WHITE)
                setPadding(32, 32, 32, 32)
                setOnClickListener { finishWith(RESULT_CLOSED) }
            },
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.END
            )
        )
        val timeoutSeconds = intent.getIntExtra(EXTRA_TIMEOUT_SECONDS, DEFAULT_TIMEOUT_SECONDS)
        handler.postDelayed({ if (!loaded) finishWith(RESULT_FAILED) }, timeoutSeconds * 1000L)
    }

    /** Subclasses call this once their content is on screen. */
    protected fun onContentLoaded() {
        loaded = true
    }

    /** Runs the campaign's click action, then closes with RESULT_CLICKED. */
    protected fun onPromoClicked(view: View? = null) {
        val action = ClickActions.forCampaign(campaignId)
        if (action == null) {
            finishWith(RESULT_CLICKED)
        } else {
            action.perform(this) { finishWith(RESULT_CLICKED) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishWith(RESULT_CLOSED)
    }

    protected fun finishWith(result: Int) {
        if (finished) return
        finished = true
        handler.removeCallbacksAndMessages(null)
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, result))
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val EXTRA_RESULT = "PromoActivity.Result"
        const val RESULT_CLICKED = 4541
        const val RESULT_CLOSED = 0
        const val RESULT_FAILED = 5567

        const val EXTRA_CAMPAIGN_ID = "campaignId"
        const val EXTRA_TIMEOUT_SECONDS = "timeoutSeconds"
        const val EXTRA_ORIENTATION = "orientation"
        private const val DEFAULT_TIMEOUT_SECONDS = 5
    }
}
