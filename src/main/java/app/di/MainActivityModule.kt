package app.di

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import app.platform.SupportNavigator
import app.zalrino.ZalriNoListener
import face.yoga.skincare.app.AppPromoPurchaseManager
import promo.PromoPurchaseManager
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.navigation.AppScreenNavigator
import face.yoga.skincare.domain.navigation.ScreenNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides

/** Bindings that need the activity: the NavController and the one navigator of the activity. */
@Module
abstract class MainActivityModule {
    @Binds
    @ActivityScope
    abstract fun bindScreenNavigator(navigator: AppScreenNavigator): ScreenNavigator

    /** One instance keeps the locked content that waits for a purchase. */
    @Binds
    @ActivityScope
    abstract fun bindPromoPurchaseManager(impl: AppPromoPurchaseManager): PromoPurchaseManager

    @Binds
    abstract fun bindZalriNoListener(impl: SupportNavigator): ZalriNoListener

    @Binds
    abstract fun bindActivity(activity: FragmentActivity): android.app.Activity

    /** The billing manager works through the activity (purchase flows), so there is one per activity. */
    @Binds
    @ActivityScope
    internal abstract fun bindBillingManager(impl: face.yoga.skincare.app.resolver.AppPurchaseResolver): app.api.BillingManager

    /** These resolvers ask the activity for permissions. */
    @Binds
    @ActivityScope
    abstract fun bindCameraPermissionResolver(impl: face.yoga.skincare.app.resolver.AndroidCameraPermissionResolver): face.yoga.skincare.domain.resolver.CameraPermissionResolver

    @Binds
    @ActivityScope
    abstract fun bindLocalNotificationResolver(impl: face.yoga.skincare.app.resolver.LocalNotificationAndroidResolver): face.yoga.skincare.domain.resolver.LocalNotificationResolver

    /** The promo handlers close their promo through these names. */
    @Binds
    @javax.inject.Named("NAMED_DAILY_LAUNCH_PROMO_CLOSE_HANDLER")
    abstract fun bindDailyLaunchPromoClosedHandler(impl: face.yoga.skincare.app.st.DailyLaunchPromoHandler): app.di.activity.PromoClosedHandler

    @Binds
    @javax.inject.Named("NAMED_SURVEY_POPUP_CLOSE_HANDLER")
    abstract fun bindSurveyPromoClosedHandler(impl: face.yoga.skincare.app.st.SurveyPromoHandler): app.di.activity.PromoClosedHandler

    companion object {
        @Provides
        fun provideNavController(activity: FragmentActivity): NavController = (activity as MainActivity).navController
    }
}
