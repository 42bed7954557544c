package app.di

import android.app.Application
import app.di.datasource.SkinCareFeatureRepository
import app.resources3.ColorResources
import app.resources5.DrawableResources
import dagger.Module
import dagger.Provides
import face.yoga.skincare.app.resolver.AndroidReturnPushResolver
import face.yoga.skincare.app.today.reminder.NotificationChannelInfo
import face.yoga.skincare.app.today.reminder.NotificationInfo
import face.yoga.skincare.data.repository.ReturnOnboardingNotificationDataRepository
import face.yoga.skincare.domain.repository.ReturnOnboardingNotificationRepository
import face.yoga.skincare.domain.resolver.ReturnPushResolver
import face.yoga.skincare.domain.usecase.returnonboarding.GetOnboardingReturnPushParamsUseCase
import lib.push.notification.onboarding.active.NotificationAnalytics

/** The return push that the welcome of another version's onboarding sets, and the remote config it reads. */
@Module
object ReturnPushModule {
    @Provides
    fun returnOnboardingNotificationRepository(featureSource: SkinCareFeatureRepository): ReturnOnboardingNotificationRepository =
        ReturnOnboardingNotificationDataRepository(featureSource)

    @Provides
    fun returnPushResolver(
        application: Application,
        getOnboardingReturnPushParamsUseCase: GetOnboardingReturnPushParamsUseCase,
    ): ReturnPushResolver = AndroidReturnPushResolver(
        application,
        // The app's notification icon and colour; the resolver names its own channel.
        NotificationInfo(
            null,
            ColorResources.primary_green,
            DrawableResources.ic_notification,
            NotificationChannelInfo("App events_1", "App events", ""),
            null,
        ),
        getOnboardingReturnPushParamsUseCase,
        // Nothing in the app says what these report; registerCallbacks, which hands them over, has no caller.
        object : NotificationAnalytics {
            override fun onScheduled() = Unit

            override fun onCancelled() = Unit
        },
    )
}
