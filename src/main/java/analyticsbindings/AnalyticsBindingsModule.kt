package analyticsbindings

import analytics.EventsLogger
import analytics.AnalystEventsLogger
import analytics.tracking.Analyst
import analytics10.AnalyticsForwarder
import analytics11.EventSender
import app.consent3.ConsentChecker
import billing.purchase.PurchaseTracker
import dagger.Binds
import dagger.Module
import privacy.ConfigProvider

/**
 * The interfaces AnalyticsModule's analysts are reached through, bound to their one
 * implementation: the app's Analyst is the purchase analyst that wraps every analytics service.
 */
@Module
abstract class AnalyticsBindingsModule {

    @Binds
    abstract fun bindAnalyst(purchaseAnalyst: PurchaseTracker): Analyst

    @Binds
    abstract fun bindConsentProvider(consentChecker: ConsentChecker): ConfigProvider

    @Binds
    abstract fun bindEventSender(forwarder: AnalyticsForwarder): EventSender

    @Binds
    abstract fun bindEventsLogger(logger: AnalystEventsLogger): EventsLogger
}
