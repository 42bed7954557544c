/*
 * Binds each older paywall's view-model interface to its Android class and wraps a Provider of
 * that interface in the screen's factory. It also supplies the billing library's store resolver,
 * the product list read from the config, and a purchase logger that forwards billing events to
 * EventLogger. Because the factories hold a Provider and not an instance, no view model is built
 * when a factory is injected, only when the factory calls get(). The products are read on
 * Dispatchers.IO and handed over once through a channel.
 */
package app.di

import android.app.Application
import app.billing.PurchaseProduct
import app.coroutine.AppScopeHolder
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.inapplibrary.AndroidStoreResolver
import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.PurchaseCallback
import com.dradario.inapplibrary.logger.PurchaseLogger
import dagger.Binds
import dagger.Module
import dagger.Provides
import face.yoga.skincare.app.onboarding.purchase.OnboardingAndroidPurchaseViewModel
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseAndroidViewModelBoxes_1_12
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseAndroidViewModel_1_10
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseAndroidViewModel_1_11
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseAndroidViewModel_1_5
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseAndroidViewModel_1_7
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseAndroidViewModel_1_9
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseDialogAndroidViewModel
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseDialogViewModel
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseViewModel
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseViewModelBoxes_1_12
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseViewModel_1_10
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseViewModel_1_11
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseViewModel_1_5
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseViewModel_1_7
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseViewModel_1_9
import face.yoga.skincare.app.onboarding.purchase.OnboardingScrollablePurchaseAndroidViewModel
import face.yoga.skincare.app.onboarding.purchase.OnboardingScrollablePurchaseViewModel
import face.yoga.skincare.app.purchase.PromoPurchaseAndroidViewModel
import face.yoga.skincare.app.purchase.PromoPurchaseViewModel
import face.yoga.skincare.app.resolver.GooglePurchaseResolver
import face.yoga.skincare.app.resolver.IaPurchaseAndroidCallback
import face.yoga.skincare.app.salesoffer.SalesOfferAndroidViewModel
import face.yoga.skincare.app.salesoffer.SalesOfferViewModel
import face.yoga.skincare.app.specialdiscount.SpecialDiscountAndroidViewModel
import face.yoga.skincare.app.specialdiscount.SpecialDiscountViewModel
import face.yoga.skincare.app.upselloffer.UpsaleOnetimeOfferAndroidViewModel
import face.yoga.skincare.app.upselloffer.UpsaleOnetimeOfferViewModel
import face.yoga.skincare.domain.entity.Product
import face.yoga.skincare.domain.resolver.PurchaseResolver
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import logging.EventLogger

/**
 * The paywalls of another version (no route opens them): their view models, and the store
 * resolver their purchases go through (the older billing library).
 */
@Module
abstract class OlderPaywallsModule {
    /**
     * These map the interface a screen injects to its Android implementation. The numbered
     * variants are separate types, so each needs its own line and its own factory below.
     */
    @Binds
    abstract fun bindOnboardingPurchase(impl: OnboardingAndroidPurchaseViewModel): OnboardingPurchaseViewModel

    @Binds
    abstract fun bindOnboardingPurchaseDialog(impl: OnboardingPurchaseDialogAndroidViewModel): OnboardingPurchaseDialogViewModel

    @Binds
    abstract fun bindOnboardingPurchase15(impl: OnboardingPurchaseAndroidViewModel_1_5): OnboardingPurchaseViewModel_1_5

    @Binds
    abstract fun bindOnboardingPurchase17(impl: OnboardingPurchaseAndroidViewModel_1_7): OnboardingPurchaseViewModel_1_7

    @Binds
    abstract fun bindOnboardingPurchase19(impl: OnboardingPurchaseAndroidViewModel_1_9): OnboardingPurchaseViewModel_1_9

    @Binds
    abstract fun bindOnboardingPurchase110(impl: OnboardingPurchaseAndroidViewModel_1_10): OnboardingPurchaseViewModel_1_10

    @Binds
    abstract fun bindOnboardingPurchase111(impl: OnboardingPurchaseAndroidViewModel_1_11): OnboardingPurchaseViewModel_1_11

    @Binds
    abstract fun bindOnboardingPurchaseBoxes112(impl: OnboardingPurchaseAndroidViewModelBoxes_1_12): OnboardingPurchaseViewModelBoxes_1_12

    @Binds
    abstract fun bindOnboardingScrollablePurchase(impl: OnboardingScrollablePurchaseAndroidViewModel): OnboardingScrollablePurchaseViewModel

    @Binds
    abstract fun bindPromoPurchase(impl: PromoPurchaseAndroidViewModel): PromoPurchaseViewModel

    @Binds
    abstract fun bindSalesOffer(impl: SalesOfferAndroidViewModel): SalesOfferViewModel

    @Binds
    abstract fun bindSpecialDiscount(impl: SpecialDiscountAndroidViewModel): SpecialDiscountViewModel

    @Binds
    abstract fun bindUpsaleOnetimeOffer(impl: UpsaleOnetimeOfferAndroidViewModel): UpsaleOnetimeOfferViewModel

    /**
     * Any class that asks for the domain PurchaseResolver gets GooglePurchaseResolver.
     */
    @Binds
    abstract fun bindPurchaseResolver(impl: GooglePurchaseResolver): PurchaseResolver

    /**
     * PurchaseCallback is the billing library's interface; requests for it get
     * IaPurchaseAndroidCallback.
     */
    @Binds
    abstract fun bindPurchaseCallback(impl: IaPurchaseAndroidCallback): PurchaseCallback

    companion object {
        /**
         * The app ships no Play licence key, so the older billing library's signature check refuses
         * every purchase it is shown.
         */
        private const val PLAY_LICENCE_KEY = ""

        /**
         * The return type is inferred from the constructor, so the injection key is that exact
         * nested factory class (Factory, ViewModelFactory or SpecialDiscountViewModelFactory,
         * depending on the screen). A fragment must request precisely that type to get this
         * factory.
         */
        @Provides
        fun provideOnboardingPurchaseFactory(provider: Provider<OnboardingPurchaseViewModel>) =
            OnboardingPurchaseViewModel.Factory(provider)

        @Provides
        fun provideOnboardingPurchaseDialogFactory(provider: Provider<OnboardingPurchaseDialogViewModel>) =
            OnboardingPurchaseDialogViewModel.ViewModelFactory(provider)

        @Provides
        fun provideOnboardingPurchase15Factory(provider: Provider<OnboardingPurchaseViewModel_1_5>) =
            OnboardingPurchaseViewModel_1_5.ViewModelFactory(provider)

        @Provides
        fun provideOnboardingPurchase17Factory(provider: Provider<OnboardingPurchaseViewModel_1_7>) =
            OnboardingPurchaseViewModel_1_7.ViewModelFactory(provider)

        @Provides
        fun provideOnboardingPurchase19Factory(provider: Provider<OnboardingPurchaseViewModel_1_9>) =
            OnboardingPurchaseViewModel_1_9.ViewModelFactory(provider)

        /**
         * From 1_10 on, the nested class is named Factory rather than ViewModelFactory; the
         * requesting screen has to match the type returned here.
         */
        @Provides
        fun provideOnboardingPurchase110Factory(provider: Provider<OnboardingPurchaseViewModel_1_10>) =
            OnboardingPurchaseViewModel_1_10.Factory(provider)

        @Provides
        fun provideOnboardingPurchase111Factory(provider: Provider<OnboardingPurchaseViewModel_1_11>) =
            OnboardingPurchaseViewModel_1_11.Factory(provider)

        @Provides
        fun provideOnboardingPurchaseBoxes112Factory(provider: Provider<OnboardingPurchaseViewModelBoxes_1_12>) =
            OnboardingPurchaseViewModelBoxes_1_12.Factory(provider)

        @Provides
        fun provideOnboardingScrollablePurchaseFactory(provider: Provider<OnboardingScrollablePurchaseViewModel>) =
            OnboardingScrollablePurchaseViewModel.ViewModelFactory(provider)

        @Provides
        fun provideSalesOfferFactory(provider: Provider<SalesOfferViewModel>) =
            SalesOfferViewModel.ViewModelFactory(provider)

        /**
         * The key here is SpecialDiscountViewModel.SpecialDiscountViewModelFactory, a name unlike
         * the others.
         */
        @Provides
        fun provideSpecialDiscountFactory(provider: Provider<SpecialDiscountViewModel>) =
            SpecialDiscountViewModel.SpecialDiscountViewModelFactory(provider)

        @Provides
        fun provideUpsaleOnetimeOfferFactory(provider: Provider<UpsaleOnetimeOfferViewModel>) =
            UpsaleOnetimeOfferViewModel.Factory(provider)

        /**
         * Unscoped, so each injection point receives a new AndroidStoreResolver built on the
         * Application.
         */
        @Provides
        fun provideStoreResolver(application: Application) = AndroidStoreResolver(application, PLAY_LICENCE_KEY)

        /** The products the config sells, read once off the main thread, as AppPurchaseResolver reads them. */
        @Provides
        fun provideProducts(configHelper: ConfigHelper): ReceiveChannel<List<Product>> =
            AppScopeHolder.appScope().produce(Dispatchers.IO) {
                // The list is built from configHelper.blockingModules, with each productType
                // string going through Product.Type.find; an empty config sends an empty list.
                // produce's channel is rendezvous by default, so this send waits for the first
                // receive. The block then ends and the channel closes, so a second receive()
                // throws ClosedReceiveChannelException. Because the binding is unscoped, each
                // injection starts its own producer in the app scope.
                send(configHelper.blockingModules.map { Product(it.productId, Product.Type.find(it.productType)) })
            }

        /** The purchaser's events go to the app's purchase analytics. */
        @Provides
        fun provideInAppLogger(logger: EventLogger): PurchaseLogger = object : PurchaseLogger {
            // Builds a new PurchaseProduct for every event, through an empty anonymous subclass,
            // copying only the sku, order id and purchase token from the library's product.
            private fun IaProduct.toPurchaseProduct() = object : PurchaseProduct(sku, orderId, purchaseToken) {}

            // Each event maps to one EventLogger call. The source and customParams pass through
            // unchanged, and a null customParams stays null.
            override fun logPurchaseStart(product: IaProduct, source: String, customParams: Map<String, String>?) =
                logger.logStarted(product.toPurchaseProduct(), source, customParams)

            override fun logPurchaseSuccess(product: IaProduct, source: String, customParams: Map<String, String>?) =
                logger.logPurchased(product.toPurchaseProduct(), source, customParams)

            // The library's error message is passed to logFailed as given.
            override fun logPurchaseError(product: IaProduct, source: String, message: String, customParams: Map<String, String>?) =
                logger.logFailed(product.toPurchaseProduct(), source, message, customParams)

            override fun logPurchaseCancel(product: IaProduct, source: String, customParams: Map<String, String>?) =
                logger.logCancelled(product.toPurchaseProduct(), source, customParams)

            // A restore is logged with logPurchased, the same call as a success, so the analytics
            // record it exactly as they record a new purchase.
            override fun logPurchaseRestore(product: IaProduct, source: String, customParams: Map<String, String>?) =
                logger.logPurchased(product.toPurchaseProduct(), source, customParams)

            // Completion has its own logCompleted event, separate from the success event above.
            override fun logPurchaseComplete(product: IaProduct, source: String, customParams: Map<String, String>?) =
                logger.logCompleted(product.toPurchaseProduct(), source, customParams)

            /** The app's analytics have no event for a trial subscription's reset. */
            override fun logSubscriptionReset() = Unit
        }
    }
}
