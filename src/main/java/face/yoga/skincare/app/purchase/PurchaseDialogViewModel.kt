/*
 * Abstract base view model for a purchase dialog, where subclasses supply the screen name, the
 * placement and the SKU lookup, and handle a finished purchase. On start it loads the SKU, logs
 * that the offer was shown and keeps the selected product LiveData in step with the billing
 * manager's product stream. A positive click checks the network, loads the SKU again and observes
 * the purchase for it. onStart only runs if this object is added as an observer to a lifecycle.
 */
package face.yoga.skincare.app.purchase

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.BillingManager
import app.api.NetworkInfoResolver
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.entity.purchase.Product
import face.yoga.skincare.domain.entity.purchase.PurchaseInfo
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.di.logger.LogShowPurchaseUseCase
import navigation2.PopAllScreensUseCase
import app.usecase.UseCaseParams
import app.ui.base.BasePopScreenViewModel

abstract class PurchaseDialogViewModel(
    popScreenUseCase: PopAllScreensUseCase,
    private val purchaseResolver: BillingManager,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    private val logShowPurchaseUseCase: LogShowPurchaseUseCase,
    private val networkInfoResolver: NetworkInfoResolver
) : BasePopScreenViewModel(popScreenUseCase), DefaultLifecycleObserver {

    private val selectedProduct = MutableLiveData<Product>()
    /**
     * Holds the product collector from onStart, so a repeated start cancels the old one before
     * launching another.
     */
    private var productsJob: Job? = null
    fun getSelectedProduct(): LiveData<Product> = selectedProduct
    /**
     * A default shared flow with no replay, so an event emitted while nothing collects is dropped.
     */
    val noNetworkEvents = MutableSharedFlow<Unit>()

    abstract fun getScreenName(): String
    abstract fun getPlacement(): String
    abstract suspend fun loadSku(): Either<UseCaseParams, String>
    abstract fun onPurchaseFinished(wasPurchase: Boolean)

    fun onPositiveClicked() {
        viewModelScope.launch {
            // Without network info only the UI is notified, no purchase is started
            if (!networkInfoResolver.isNetworkAvailable()) {
                noNetworkEvents.emit(Unit)
            } else {
                // Each click launches its own coroutine, and collectLatest keeps it observing
                // until the flow ends or viewModelScope is cancelled.
                loadSku().mapSuspend { sku ->
                    purchaseResolver.observePurchase(PurchaseInfo(sku, getScreenName(), getPlacement())).collectLatest {
                        // False results are ignored, so this code only ever calls
                        // onPurchaseFinished with true.
                        if (it) {
                            setOnboardingWasPassedUseCase()
                            onPurchaseFinished(true)
                        }
                    }
                }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        productsJob?.cancel()
        productsJob = viewModelScope.launch {
            loadSku().mapSuspend { sku ->
                logShowPurchaseUseCase.execute(
                    LogShowPurchaseUseCase.ShowPurchaseParams(
                        listOf(sku),
                        getScreenName(),
                        getPlacement()
                    )
                )
                // lastOrNull keeps the last match: for a list [A(sku1), B(sku1)] it picks B, and
                // with no match it falls back to Product.empty.
                purchaseResolver.observeProducts().collectLatest { list ->
                    selectedProduct.value = list.lastOrNull { it.sku == sku } ?: Product.empty
                }
            }
        }
    }
}
