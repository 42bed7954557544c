package shared.common.core.base.failure.purchase

import app.usecase.UseCaseParams

/** A purchase that failed in the store, with the store's error; [Canceled] when the user cancelled it. */
open class PurchaseFailure(val error: Throwable? = null) : UseCaseParams.EmptyParams() {
    object Canceled : PurchaseFailure()
}

/** The store holds the purchase as pending (payment not yet made). */
object PurchasePendingFailure : UseCaseParams.EmptyParams()

/** No purchaser or no such product: nothing could be bought. */
object PurchaseUnavailableFailure : UseCaseParams.EmptyParams()

/** The purchaser's store could not be set up. */
class PurchaserInitFailure(val error: Throwable) : UseCaseParams.EmptyParams()
