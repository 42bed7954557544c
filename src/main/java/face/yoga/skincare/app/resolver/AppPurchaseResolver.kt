/*
 * Connects the app to a coroutine billing client and answers purchase, ownership, product-list and
 * web-payment queries through it. The init block turns config modules into a product list in
 * productsState. init() collects that list and builds the billing client from it, then mirrors the
 * client's connection flag into premiumState. The web-storage listeners set webSubscriptionsState
 * and re-run updatePremiumState. That method writes the user's premium flag only when both states
 * allow it. Calls made before the client exists go through a nullable field and return false or
 * null, or do nothing.
 */
package face.yoga.skincare.app.resolver

import android.app.Activity
import app.billing.InAppProduct
import app.billing.UniqueSkuSubscription
import com.dradario.billing.coroutines.CoroutinesBillingManager
import com.dradario.billing.web2web.Web2WebProductStorage
import com.dradario.custompromos.helper.ConfigHelper
import app.coroutine.AppScopeHolder
import face.yoga.skincare.domain.base.getBooleanOrFalse
import face.yoga.skincare.domain.base.getListOrEmpty
import face.yoga.skincare.domain.entity.purchase.PaymentDataEntity
import face.yoga.skincare.domain.entity.purchase.Product
import face.yoga.skincare.domain.entity.purchase.PurchaseInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import logging.EventLogger
import app.injection.factory.IsPremiumFromConfigUseCase
import app.injection.factory.SetUserPrefFlagUseCase
import app.api.BillingManager
import purchase.SubscriptionPurchaser
import repository.AppPreferences
import repository.PurchaseRepository
import subscription.SetUserUnsubscribedUseCase
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

internal class AppPurchaseResolver @Inject constructor(
    private val activity: Activity,
    private val setIsPremiumUseCase: SetUserPrefFlagUseCase,
    private val hasPremiumFromConfigUseCase: IsPremiumFromConfigUseCase,
    private val setIsUserUnsubscribedUseCase: SetUserUnsubscribedUseCase,
    private val purchaseRepository: PurchaseRepository,
    private val userPrefsRepository: AppPreferences,
    private val configHelper: ConfigHelper,
    private val inappLogger: EventLogger,
) : BillingManager {

    /**
     * Null until onProductsEmitted builds the client. Every use is a safe call, so earlier queries
     * give false or null and purchase requests are dropped.
     */
    private var billingManager: SubscriptionPurchaser? = null

    /**
     * Null means the config modules have not been read yet. The filterNotNull calls in init() and
     * observeProducts wait for the first real list.
     */
    private val productsState = MutableStateFlow<List<Product>?>(null)
    /**
     * Holds billingConnected from the client's purchaseResultState, not ownership. It gates
     * updatePremiumState, checkLifetimeIsBought and observeProducts.
     */
    private val premiumState = MutableStateFlow(false)
    /**
     * Null until a WebSubscriptionListener callback reports. After that it is true on success and
     * false on error.
     */
    private val webSubscriptionsState = MutableStateFlow<Boolean?>(null)

    /**
     * The same instances are handed to the builder; as inner classes they write this resolver's
     * state.
     */
    private val webSubscriptionListener = WebSubscriptionListener()
    private val webStorageListener = WebStorageListener()

    init {
        // Runs once per construction and emits the config modules mapped to Product entries.
        AppScopeHolder.appScope().launch(Dispatchers.IO) {
            val oldProducts = configHelper.blockingModules
            val newProducts = oldProducts.map { module ->
                Product(module.productId, Product.Type.find(module.productType))
            }
            productsState.emit(newProducts)
        }
    }

    /**
     * Calls onProductsEmitted for each non-null product list, starting with the current value.
     */
    override fun init() {
        AppScopeHolder.appScope().launch(Dispatchers.IO) {
            productsState
                .filterNotNull()
                .collect { products -> onProductsEmitted(products) }
        }
    }

    override fun disconnect() {
        // Resetting to null makes a later restorePurchases suspend again until a web listener
        // reports.
        webSubscriptionsState.value = null
        billingManager?.startConnection()
    }

    override suspend fun isProductOwned(productId: String): Boolean {
        return billingManager?.isProductAvailable(productId) == true
    }

    override suspend fun restorePurchases() {
        // Suspends until web-storage initialization has finished, whether it succeeded or failed,
        // and does not check which.
        webSubscriptionsState.first { it != null }
    }

    override suspend fun getPaymentData(): PaymentDataEntity {
        val paymentData = billingManager?.getWebPaymentData()
        // Each field falls back to null or false when there is no client or it returns no web
        // payment data.
        return PaymentDataEntity(
            last4Digits = paymentData?.cardLast4Digits,
            email = paymentData?.email,
            isGift = paymentData?.isGift ?: false,
            isFromPromocode = paymentData?.isFromPromocode ?: false,
            isWellhub = paymentData?.isWellhub ?: false
        )
    }

    override suspend fun getSubscriptionEndDate(): LocalDate? {
        // The value is read as epoch seconds and converted in the device zone. For example, 0
        // gives 1970-01-01 in UTC but 1969-12-31 in a zone behind UTC.
        return billingManager?.getWebPaymentData()?.firstPaymentDate?.let {
            Instant.ofEpochSecond(it.toLong()).atZone(ZoneId.systemDefault()).toLocalDate()
        }
    }

    override suspend fun observePurchase(purchaseInfo: PurchaseInfo): Flow<Boolean> {
        // The in-app ids of the in_apps config (the add-on guides) are bought as in-app products too.
        if (purchaseInfo.isLifetime || purchaseInfo.sku in getLifetimeSkus()) {
            // The purchase starts here, before the flow is returned. Outcomes are seen only once
            // the caller collects.
            purchaseLifetime(purchaseInfo)
        } else {
            purchaseSubscription(purchaseInfo)
        }
        return flow {
            // Without a client the flow completes empty. Otherwise each non-null purchase state
            // emits its success flag and re-checks premium.
            billingManager?.purchaseState?.filterNotNull()?.collect {
                emit(it.success)
                updatePremiumState()
            }
        }
    }

    override suspend fun isPurchased(productId: String): Boolean {
        return billingManager?.hasPurchase(productId) == true
    }

    override suspend fun observeProducts(): Flow<List<Product>> {
        // Emits an empty list while premiumState is false. It recomputes whenever either the
        // premium state or the product list changes.
        return combine(premiumState, productsState.filterNotNull()) { isPremiumState, productsEntity ->
            if (!isPremiumState) return@combine emptyList()

            // Lifetime SKUs are in-app products, all others are subscriptions
            val lifetimeSkus = getLifetimeSkus()
            // mapNotNull drops SKUs that the client has no product details for.
            productsEntity.mapNotNull {
                if (!lifetimeSkus.contains(it.sku)) {
                    billingManager?.getProduct<UniqueSkuSubscription>(it.sku)?.let { product ->
                        mapSubscriptionProduct(product)
                    }
                } else {
                    billingManager?.getProduct<InAppProduct>(it.sku)?.let { product ->
                        mapInAppProduct(product)
                    }
                }
            }
        }
    }

    private suspend fun onProductsEmitted(products: List<Product>) {
        val subscriptionSkus = getLifetimeSkus()
        // Products whose SKU is not a lifetime id. For example, products [a, b] with lifetime ids
        // [b] give withSkus([a]) and withInAppSkus([b]).
        val inappSkus = products.filterNot { subscriptionSkus.contains(it.sku) }.map { it.sku }

        val billingLib = CoroutinesBillingManager.Builder(activity, inappLogger)
            .withSkus(inappSkus)
            .withInAppSkus(subscriptionSkus)
            .withWebSubscriptions(
                System.getProperty("facetory.webbilling.url", "http://127.0.0.1:8787/web2web/api/v1/"),
                "your-app-id",
                false,
                webSubscriptionListener,
                webStorageListener
            )
            .buildAndStart()

        // Assigned before collecting, so the updatePremiumState runs triggered by emissions
        // already see this client.
        billingManager = billingLib
        // This collect runs inside init()'s collector, so a newer product list is handled only
        // after this flow ends.
        billingLib.purchaseResultState.collect {
            // A null result counts as not connected.
            premiumState.emit(it?.billingConnected == true)
            updatePremiumState()
        }
    }

    private fun checkLifetimeIsBought() {
        AppScopeHolder.appScope().launch(Dispatchers.IO) {
            if (!premiumState.value) return@launch
            purchaseRepository.getInAppProducts().getListOrEmpty().forEach {
                // A product group counts as bought if any of its purchase ids is subscribed. Its
                // name picks the preference to write, and names other than these three are
                // ignored.
                val isBought = it.purchaseIds.any { id -> billingManager?.isSubscribed(id) == true }
                when (it.name) {
                    "addon_skin_type" -> userPrefsRepository.setCourseBought(isBought)
                    "addon_lose_face_fat" -> userPrefsRepository.setBought(isBought)
                    "addon_target_area" -> userPrefsRepository.setBoughtState(isBought)
                }
            }
        }
    }

    private suspend fun getLifetimeSkus(): List<String> {
        // The purchase ids of every in-app product group, flattened. The list is empty when the
        // repository yields no list.
        return purchaseRepository.getInAppProducts().getListOrEmpty().map {
            it.purchaseIds
        }.flatten()
    }

    private fun purchaseLifetime(purchaseInfo: PurchaseInfo) {
        billingManager?.purchaseSku(
            purchaseInfo.sku,
            activity,
            purchaseInfo.source,
            mapOf("screen_id" to purchaseInfo.screenId)
        )
    }

    private fun purchaseSubscription(purchaseInfo: PurchaseInfo) {
        billingManager?.purchaseUniqueSkuSubscription(
            purchaseInfo.sku,
            activity,
            purchaseInfo.source,
            extraAnalystParams = mapOf("screen_id" to purchaseInfo.screenId)
        )
    }

    /**
     * The consumable flag picks CONSUMABLE or NON_CONSUMABLE, and the price fields are copied
     * directly.
     */
    private fun mapInAppProduct(product: InAppProduct) = Product(
        sku = product.sku,
        type = if (product.isConsumable) Product.Type.CONSUMABLE else Product.Type.NON_CONSUMABLE,
        price = product.price.priceFullText,
        currency = product.price.priceCurrencyText,
        priceAmount = product.price.priceNumerical,
    )

    private fun mapSubscriptionProduct(product: UniqueSkuSubscription): Product {
        val trialPeriod = product.introductoryPeriod
        val trialPeriodPriceNumerical = trialPeriod?.price?.priceNumerical
        val trialPeriodPriceText = trialPeriod?.price?.priceFullText
        // True only when the introductory price is exactly 0f. A missing introductory period gives
        // false.
        val isFreeTrial = trialPeriodPriceNumerical == 0f

        return Product(
            sku = product.sku,
            type = Product.Type.SUBSCRIPTION,
            price = product.updatePeriod.price.priceFullText,
            currency = product.updatePeriod.price.priceCurrencyText,
            priceAmount = product.updatePeriod.price.priceNumerical,
            introductoryPrice = trialPeriodPriceText,
            introductoryPriceAmount = trialPeriodPriceNumerical,
            freeTrialPeriod = if (trialPeriod != null && isFreeTrial) {
                trialPeriod.periodMilliseconds
            } else 0
        )
    }

    private fun updatePremiumState() {
        AppScopeHolder.appScope().launch(Dispatchers.IO) {
            // Both billingConnected and a successful web init are needed. Otherwise nothing is
            // written and the stored premium flag keeps its old value.
            if (!premiumState.value || webSubscriptionsState.value != true) return@launch

            val isConfigPremium = hasPremiumFromConfigUseCase.execute().getBooleanOrFalse()
            val isBillingPremium = billingManager?.isConnected() == true

            // Premium from config grants premium even when the billing client reports not
            // connected.
            setIsPremiumUseCase.execute(isBillingPremium || isConfigPremium)
            if (isBillingPremium || isConfigPremium) {
                // The unsubscribed flag is only cleared here, never set to true.
                setIsUserUnsubscribedUseCase.execute(false)
            }
        }
        // Called at once, outside the launched block, and it checks premiumState on its own.
        checkLifetimeIsBought()
    }

    private companion object

    private inner class WebSubscriptionListener : Web2WebProductStorage.InitializationListener {
        override fun onSuccess() {
            webSubscriptionsState.value = true
        }

        override fun onError(error: Throwable) {
            webSubscriptionsState.value = false
        }
    }

    private inner class WebStorageListener : Web2WebProductStorage.ProductsListener {
        /**
         * Product changes and login changes both just re-run the premium evaluation.
         */
        override fun onProductsChanged() {
            updatePremiumState()
        }

        override fun onLoginStateChanged(isUserLoggedIn: Boolean) {
            updatePremiumState()
        }
    }
}
