/*
 * Turns purchase-library callbacks into premium flags. Successful and restored purchases both go
 * to onSuccess, which chooses flags by product type. Failures are only logged, and pending or
 * cancelled purchases are ignored.
 */
package face.yoga.skincare.app.resolver

import android.util.Log
import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.PurchaseCallback
import common.android.core.base.createDefaultScope
import face.yoga.skincare.domain.usecase.purchase.SetIsCoursesLifetimePremiumUseCase
import app.injection.factory.SetUserPrefFlagUseCase as SetUserIsPremiumUseCase
import subscription.SetUserUnsubscribedUseCase as SetIsUserUnsubscribedUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Each instance gets its own coroutine scope from createDefaultScope through delegation, and
 * onSuccess launches its work in that scope.
 */
open class IaPurchaseAndroidCallback @Inject constructor(
    private val setUserIsPremiumUseCase: SetUserIsPremiumUseCase,
    private val setIsUserUnsubscribedUseCase: SetIsUserUnsubscribedUseCase,
    private val setIsCoursesLifetimePremiumUseCase: SetIsCoursesLifetimePremiumUseCase
) : PurchaseCallback, CoroutineScope by createDefaultScope() {

    override fun onPurchaseSuccess(product: IaProduct) {
        onSuccess(product)
    }

    override fun onPurchasePending(product: IaProduct) {
    }

    override fun onPurchaseFailed(product: IaProduct, error: Throwable) {
        // Only the log records the failure, and no flags are changed.
        Log.e(TAG, "Exception occurred while purchasing product: $product\nwith error $error")
    }

    override fun onPurchaseCancelled(product: IaProduct) {
    }

    override fun onPurchaseRestored(product: IaProduct) {
        onSuccess(product)
    }

    private fun onSuccess(product: IaProduct) {
        // launch returns at once, so the flags are written asynchronously after the callback has
        // returned.
        launch {
            // Non-consumable products unlock the courses for life; others are subscriptions.
            if (product.productType == IaProduct.ProductType.NON_CONSUMABLE) {
                setIsCoursesLifetimePremiumUseCase.execute(true)
            } else {
                // A subscription purchase marks the user as premium and clears the unsubscribed
                // flag. The lifetime branch leaves both of these flags as they were.
                setUserIsPremiumUseCase.execute(true)
                setIsUserUnsubscribedUseCase.execute(false)
            }
        }
    }

    companion object {
        private const val TAG = "EmptyIaPurchaseCallback"
    }
}
