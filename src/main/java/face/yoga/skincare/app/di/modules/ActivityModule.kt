/*
 * A Dagger module for per-activity objects. One LoadingStateHolder is kept for each activity
 * scope. Both LoadingState and ObservableLoadingState are unscoped wrappers around that scoped
 * holder, so every screen that sets the flag and every observer of it share one state. The
 * keyboard observer, the file-chooser chrome client and the purchase logger are also built once
 * per activity, while a new DeeplinkParser is made for each injection. The purchase logger passes
 * each purchase step to PurchaseTracker, and EventLogger requests resolve to that same scoped
 * logger.
 */
package face.yoga.skincare.app.di.modules

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.billing.PurchaseProduct
import app.di.ActivityScope
import app.purchase.PurchaseLogger
import app.purchase2.toAnalyticsInfo
import app.webview.FileChooserWebChromeClient
import billing.purchase.PurchaseTracker
import face.yoga.skincare.app.utils.DeeplinkParser
import face.yoga.skincare.app.utils.KeyboardVisibilityObserver
import logging.EventLogger
import app.loading.LoadingState
import app.loading.LoadingStateHolder
import app.loading.ObservableLoadingState
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.Flow

/**
 * Per-activity helpers. The activity's one loading flag: screens write it through LoadingState, MainActivity's view model
 * observes it through ObservableLoadingState (the overlay). The generated factories
 * app/di/factories/Activity*Factory call these methods.
 */
@Module
class ActivityModule {

    /**
     * The scope makes this the single holder that both loading bindings below wrap.
     */
    @Provides
    @ActivityScope
    fun provideInterceptorHelper(): LoadingStateHolder = LoadingStateHolder()

    /**
     * This calls provideInterceptorAlias directly rather than through Dagger, so each LoadingState
     * request gets a new adapter object, though every adapter delegates to the same scoped holder.
     */
    @Provides
    fun provideInterceptorBinding(holder: LoadingStateHolder): LoadingState = provideInterceptorAlias(holder)

    @Provides
    fun provideInterceptorAlias(holder: LoadingStateHolder): ObservableLoadingState =
        object : ObservableLoadingState {
            override fun setLoading(isLoading: Boolean) = holder.setLoading(isLoading)
            // The value is read from the holder's flow on each access, so it always gives the
            // current flag, never a cached one.
            override val isLoading: Boolean get() = holder.loadingState.value
            // This returns the holder's own flow, so collectors see each later setLoading call
            // from any adapter.
            override fun observeLoading(): Flow<Boolean> = holder.loadingState
        }

    @Provides
    @ActivityScope
    fun provideActivityHelper(activity: FragmentActivity): KeyboardVisibilityObserver = KeyboardVisibilityObserver(activity)

    @Provides
    fun provideUtils(): DeeplinkParser = DeeplinkParser()

    @Provides
    @ActivityScope
    fun provideWebChromeClient(): FileChooserWebChromeClient = FileChooserWebChromeClient()

    /** The in-app purchase logger, reporting each purchase step to the purchase analyst. */
    @Provides
    @ActivityScope
    fun provideAnalyticsClient(context: Context, purchaseTracker: PurchaseTracker): PurchaseLogger =
        PurchaseLogger(context, object : EventLogger {
            // Only "viewed" sends the bare SKU in a one-element list; every later step sends the
            // product's analytics info instead.
            override fun logViewed(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) =
                purchaseTracker.trackSkuDetailsLoaded(listOf(product.sku), source, extraParams)
            override fun logStarted(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) =
                purchaseTracker.trackPurchaseStarted(product.toAnalyticsInfo(), source, extraParams)
            override fun logCancelled(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) =
                purchaseTracker.trackPurchaseCancelled(product.toAnalyticsInfo(), source, extraParams)
            // Only the failure step carries a reason, which is passed on unchanged.
            override fun logFailed(product: PurchaseProduct, source: String, failReason: String, extraParams: Map<String, String>?) =
                purchaseTracker.trackPurchaseFailed(product.toAnalyticsInfo(), source, failReason, extraParams)
            override fun logCompleted(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) =
                purchaseTracker.trackPurchaseSucceeded(product.toAnalyticsInfo(), source, extraParams)
            override fun logPurchased(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) =
                purchaseTracker.trackPurchaseVerified(product.toAnalyticsInfo(), source, extraParams)
        })

    /**
     * EventLogger requests get the scoped PurchaseLogger itself, not the anonymous tracker adapter
     * it wraps.
     */
    @Provides
    fun provideEventLogger(logger: PurchaseLogger): EventLogger = logger
}
