/*
 * Maps each interface the app injects onto one implementing class, so Dagger builds that class
 * whenever the interface is requested. Every binding carries @Singleton, so within the application
 * graph each interface resolves to one shared instance, created on its first request. AppModule
 * includes this module, which puts these bindings into AppComponent and makes them visible to all
 * of its subcomponents.
 */
package app.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/** Each interface the app injects, bound to the one class of the app that implements it. */
@Module
abstract class BindingsModule {
    @Binds @Singleton internal abstract fun bindAppPreferences(impl: face.yoga.skincare.data.repository.AndroidUserPrefsRepository): repository.AppPreferences
    @Binds @Singleton abstract fun bindConfigRepository(impl: face.yoga.skincare.data.repository.SettingsDataRepository): repository.ConfigRepository
    @Binds @Singleton abstract fun bindSubscriptionRestorer(impl: face.yoga.skincare.app.resolver.AndroidNetworkInfoResolver): app.api.NetworkInfoResolver
    @Binds @Singleton abstract fun bindCourseRepository(impl: face.yoga.skincare.data.repository.CoursesDataRepository): repository.CourseRepository
    @Binds @Singleton abstract fun bindPurchaseRepository(impl: face.yoga.skincare.data.repository.PurchaseDataRepository): repository.PurchaseRepository
    @Binds @Singleton abstract fun bindChangeTracker(impl: app.platform.AppVersionStorage): app.api.ChangeTracker
    @Binds @Singleton abstract fun bindProfileSyncListener(impl: face.yoga.skincare.app.resolver.AppPelvenoResolver): app.api.ProfileSyncListener
    /**
     * Two bindings for the same interface in one graph are a duplicate-binding compile error, so a
     * new implementation replaces its line here rather than being added beside it.
     */
    @Binds @Singleton abstract fun bindMealPlanRepository(impl: face.yoga.skincare.data.repository.MealPlansDataRepository): repository.MealPlanRepository
    @Binds @Singleton abstract fun bindSkinCareFeatureRepository(impl: face.yoga.skincare.app.st.STLibFeatureSource): app.di.datasource.SkinCareFeatureRepository
    @Binds @Singleton abstract fun bindProductRepository(impl: face.yoga.skincare.data.repository.SkinCareProductsDataRepository): repository.ProductRepository
    @Binds @Singleton abstract fun bindPhotoProgressRepository(impl: face.yoga.skincare.data.repository.PhotoProgressDataRepository): repository.PhotoProgressRepository
    @Binds @Singleton abstract fun bindMassageRepository(impl: face.yoga.skincare.data.repository.MassagesDataRepository): repository.MassageRepository
    @Binds @Singleton abstract fun bindBookRepository(impl: face.yoga.skincare.data.repository.BooksDataRepository): repository.BookRepository
    @Binds @Singleton abstract fun bindPrivacyManager(impl: face.yoga.skincare.app.resolver.consent.AndroidConsentResolver): privacy.PrivacyManager
    @Binds @Singleton abstract fun bindBreathingRepository(impl: face.yoga.skincare.data.repository.BreathingDataRepository): repository.BreathingRepository
    @Binds @Singleton abstract fun bindAppSession(impl: app.platform.LanguageStateChecker): app.api.AppSession
    @Binds @Singleton abstract fun bindHapticPlayer(impl: app.platform.HapticFeedbackPlayer): app.api.HapticPlayer
    @Binds @Singleton abstract fun bindCourseProgressRepository(impl: face.yoga.skincare.data.repository.CourseProgressDataRepository): repository.CourseProgressRepository
    /**
     * The order of these lines has no effect, because Dagger resolves bindings by type, not by
     * position.
     */
    @Binds @Singleton abstract fun bindProfileTracker(impl: face.yoga.skincare.app.resolver.AndroidAmplitudeResolver): app.api.ProfileTracker
    @Binds @Singleton abstract fun bindPreferencesEditor(impl: face.yoga.skincare.app.AndroidPreferencesEditor): app.prefs.delegate.PreferencesEditor
    @Binds @Singleton abstract fun bindTrainingHistoryRepository(impl: face.yoga.skincare.data.repository.TrainingHistoryDataRepository): repository.TrainingHistoryRepository
    @Binds @Singleton abstract fun bindAppUpdateRepository(impl: face.yoga.skincare.data.repository.AppUpdateDataRepository): repository.AppUpdateRepository
    @Binds @Singleton abstract fun bindDeeplinkRepository(impl: face.yoga.skincare.data.repository.AppDeeplinkRepository): repository.DeeplinkRepository
    /**
     * An implementation bound here can inject only what the application graph provides; a
     * dependency that exists only in a subcomponent fails compilation.
     */
    @Binds @Singleton abstract fun bindCounterStore(impl: app.platform.ResourceIdProvider): app.api.CounterStore
    @Binds @Singleton abstract fun bindRateUsRepository(impl: face.yoga.skincare.data.repository.RateUsAppRepository): repository.RateUsRepository
    @Binds @Singleton abstract fun bindFaceDetectRepository(impl: face.yoga.skincare.data.repository.FaceDetectDataRepository): repository.FaceDetectRepository
    @Binds @Singleton abstract fun bindUnsubscribeEventListener(impl: face.yoga.skincare.app.push.DefaultUnsubscribeEventListener): app.unsubscribe.UnsubscribeEventListener
    @Binds @Singleton abstract fun bindDeeplinkObserver(impl: face.yoga.skincare.app.resolver.attribution.AppAppsFlyerResolver): app.api.DeeplinkObserver
    /**
     * Whatever asks for TimeProvider gets the one shared UserIdSource instance, the same object
     * for every caller in every graph.
     */
    @Binds @Singleton abstract fun bindTimeProvider(impl: face.yoga.skincare.data.repository.UserIdSource): repository.TimeProvider
    @Binds @Singleton abstract fun bindLabeled(impl: app.platform.UnsubscribePushStrings): app.api.Labeled
    @Binds @Singleton abstract fun bindFileContentLoader(impl: face.yoga.skincare.app.resolver.AndroidAssetsResolver): app.api.FileContentLoader
    @Binds @Singleton abstract fun bindReminderRepository(impl: face.yoga.skincare.data.repository.ReminderInfoDataRepository): repository.ReminderRepository
    @Binds @Singleton abstract fun bindAttributionSource(impl: face.yoga.skincare.app.resolver.attribution.AppAttributionResolver): app.api.AttributionSource
    @Binds @Singleton abstract fun bindPrivacyRepository(impl: face.yoga.skincare.data.repository.PrivacyDataRepository): repository.PrivacyRepository
    @Binds @Singleton abstract fun bindSubscriptionRepository(impl: face.yoga.skincare.data.repository.PremiumFromConfigDataRepository): repository.SubscriptionRepository
    @Binds @Singleton abstract fun bindMakeupReportRepository(impl: face.yoga.skincare.data.repository.MakeupReportAppRepository): repository.MakeupReportRepository
    /**
     * Unlike most targets here, these last two interfaces come from the domain packages, so
     * callers must import those types to get these singletons.
     */
    @Binds @Singleton internal abstract fun bindLocalNotificationInfoRepository(impl: face.yoga.skincare.data.repository.LocalNotificationInfoDataRepository): face.yoga.skincare.domain.repository.LocalNotificationInfoRepository
    /**
     * The trigger is built once and held by AppComponent, so anything it keeps stays alive as long
     * as the application graph.
     */
    @Binds @Singleton abstract fun bindLocalPushNotificationTrigger(impl: face.yoga.skincare.app.localnotifications.AndroidLocalPushNotificationPoliticalTrigger): face.yoga.skincare.domain.localnotifications.LocalPushNotificationTrigger
}
