/*
 * Wires the web2web subscription clients and Firebase sign-in. The plan, promo-code and login
 * managers are each wrapped in a coroutine wrapper, and each reads its API base URL from the
 * facetory.web2web.url system property, falling back to a built-in value. The nested
 * ActivityProviders module builds the login manager on the FragmentActivity. It then joins that
 * manager with FirebaseAuth, NetworkInfoResolver and the activity context into an activity-scoped
 * AccountService. AnalyticIdsProvider supplies the client analytic identifiers the login manager
 * is given.
 */
package app.di.factories

import android.content.Context
import androidx.fragment.app.FragmentActivity
import analytics.tracking.Analyst
import app.resources5.StringResources
import com.dradario.web2web.base.ClientAnalyticIdsProvider
import com.dradario.web2web.base.LandingUrl
import com.dradario.web2web.base.WebLandingUrls
import com.dradario.web2web.common.CommonProvidersLoginManager
import com.dradario.web2web.common.ExtraPlansManagerImpl
import com.dradario.web2web.common.PromoCodeManagerImpl
import com.dradario.web2web.common_coroutine.CoroutinesCommonProvidersLoginManagerWrapper
import com.dradario.web2web.common_coroutine.CoroutinesExtraPlansManagerWrapper
import com.dradario.web2web.common_coroutine.CoroutinesPromoCodeManagerWrapper
import com.google.firebase.auth.FirebaseAuth
import dagger.Module
import dagger.Provides
import face.yoga.skincare.app.resolver.auth.AndroidFirebaseAuthResolver
import identity.DeviceIdManager
import app.di.ActivityScope
import javax.inject.Named
import app.api.AccountService
import app.api.NetworkInfoResolver
import util2.defaultString

@Module
class ProvidersModule {

    /**
     * Unscoped, but FirebaseAuth.getInstance returns the same object for the default Firebase app
     * on each call.
     */
    @Provides
    fun provideFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * The base URL, app name and logging values repeat in the login and promo code
     * providers, so keep all three providers in step.
     */
    @Provides
    fun provideExtraPlansManager(): CoroutinesExtraPlansManagerWrapper {
        // System.getProperty returns its second argument when the property is unset, so the
        // manager then talks to the fallback base URL.
        return CoroutinesExtraPlansManagerWrapper(
            ExtraPlansManagerImpl(
                webSubscriptionsBaseUrl = System.getProperty("facetory.web2web.url", "http://127.0.0.1:8787/web2web/api/v1/"),
                webSubscriptionsAppName = "YOUR_PARTNER_ID",
                webSubscriptionsEnableLogging = false
            )
        )
    }

    /** The login manager registers for activity results on the FragmentActivity, so it and the
     * AccountService built on it live in the activity's graph (StActivityModule includes this). */
    @Module
    class ActivityProviders {

    /**
     * ActivityScope keeps one AccountService per activity component, holding the login manager it
     * was built with for that component's lifetime.
     */
    @Provides
    @ActivityScope
    fun provideAccountService(
        auth: FirebaseAuth,
        loginManager: CoroutinesCommonProvidersLoginManagerWrapper,
        networkInfoResolver: NetworkInfoResolver,
        @Named("NAMED_ACTIVITY_CONTEXT") context: Context
    ): AccountService {
        return AndroidFirebaseAuthResolver(
            auth,
            loginManager,
            networkInfoResolver,
            context
        )
    }

    /**
     * Unscoped, so any direct injection of the wrapper gets a login manager separate from the one
     * inside AccountService.
     */
    @Provides
    fun provideLoginManager(
        @Named("NAMED_ACTIVITY_CONTEXT") context: Context,
        activity: FragmentActivity,
        analyst: Analyst
    ): CoroutinesCommonProvidersLoginManagerWrapper {
        // The Google key comes from string resources. Each landing URL re-reads
        // facetory.web2web.landing.url and appends a version suffix: createUser and changeEmail
        // get base + "/v2" as LandingUrl.V2, and bindUser gets base + "/v1" as LandingUrl.V1.
        return CoroutinesCommonProvidersLoginManagerWrapper(
            CommonProvidersLoginManager(
                googleApiKey = context.getString(StringResources.google_signin_api_key),
                componentActivity = activity,
                analyst = analyst,
                clientAnalyticIdsProvider = AnalyticIdsProvider(),
                webSubscriptionsBaseUrl = System.getProperty("facetory.web2web.url", "http://127.0.0.1:8787/web2web/api/v1/"),
                webSubscriptionsAppName = "YOUR_PARTNER_ID",
                webSubscriptionsEnableLogging = false,
                webLandingUrls = WebLandingUrls(
                    createUser = LandingUrl.V2(System.getProperty("facetory.web2web.landing.url", "http://127.0.0.1:8787/web2web/landing") + "/v2"),
                    changeEmail = LandingUrl.V2(System.getProperty("facetory.web2web.landing.url", "http://127.0.0.1:8787/web2web/landing") + "/v2"),
                    bindUser = LandingUrl.V1(System.getProperty("facetory.web2web.landing.url", "http://127.0.0.1:8787/web2web/landing") + "/v1")
                )
            )
        )
    }

    }

    @Provides
    fun providePromoCodeManager(): CoroutinesPromoCodeManagerWrapper {
        // Built from the same base URL, app name and logging values as the other managers in
        // this module.
        return CoroutinesPromoCodeManagerWrapper(
            PromoCodeManagerImpl(
                webSubscriptionsBaseUrl = System.getProperty("facetory.web2web.url", "http://127.0.0.1:8787/web2web/api/v1/"),
                webSubscriptionsAppName = "YOUR_PARTNER_ID",
                webSubscriptionsEnableLogging = false
            )
        )
    }

    /**
     * Both IDs are read once when an instance is constructed, so a new AnalyticIdsProvider is made
     * inside each login manager build.
     */
    class AnalyticIdsProvider : ClientAnalyticIdsProvider {
        override val dradarioId: String = DeviceIdManager.getId()

        /**
         * Filled from util2's defaultString extension, not from an advertising ID lookup.
         */
        override val googleAdvertisingId: String = String.defaultString()
    }
}
