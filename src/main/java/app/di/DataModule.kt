package app.di

import android.util.Log
import androidx.room.RoomDatabase
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import com.google.firebase.auth.FirebaseAuth
import converter.ConverterFactories
import dagger.Binds
import dagger.Module
import dagger.Provides
import face.yoga.skincare.data.db.FacetoryDatabase
import face.yoga.skincare.data.repository.AndroidAssetsRepository
import face.yoga.skincare.data.repository.ExtraPlansDataRepository
import face.yoga.skincare.data.repository.StrapiCacheControlSharedPrefsRepository
import face.yoga.skincare.data.repository.datasource.DatabaseMassageDataSource
import face.yoga.skincare.data.repository.datasource.DatabaseReminderInfoDataSource
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.util.amplify.AppSyncClient
import app.di.datasource.FaceScanApi
import javax.inject.Singleton
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import logger.CrashlyticsLogger
import repository.ExtraPlanRepository
import repository.RequestLogger
import retrofit2.Retrofit
import services.MakeupReportApiService

/**
 * The data layer's outside ends: the GraphQL (Apollo) client, the face-scan and makeup-report
 * Retrofit services, and the bindings the repositories inject that no other module gives.
 * Base URLs are the facetory.*.url settings (stubs/server README), by default the local stand-in.
 * Goes into AppComponent together with app.di3.DatabaseModule, app.di3.StrapiApiModule and
 * app.di.factories.DatabaseModule; [ActivityBindings] goes into MainActivitySubcomponent.
 */
@Module(includes = [DataModule.Bindings::class])
object DataModule {

    /**
     * Each request carries the signed-in user's ID token in Authorization, as AppSync expects it
     * (the bare token); with nobody signed in the header is left out.
     */
    @Provides
    @Singleton
    fun provideApolloClient(): ApolloClient = ApolloClient.Builder()
        .serverUrl(System.getProperty("facetory.graphql.url", "http://127.0.0.1:8787/graphql"))
        .addHttpInterceptor(AuthorizationInterceptor)
        .build()

    @Provides
    @Singleton
    fun provideAppSyncClient(
        apolloClient: ApolloClient,
        crashlytics: CrashlyticsLogger,
        sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    ): AppSyncClient = AppSyncClient(apolloClient, crashlytics, sendCustomEventAnalyticsUseCase)

    /** FaceScanApi's paths are absolute, so only the scheme, host and port of this URL count. */
    @Provides
    @Singleton
    fun provideFaceScanApi(): FaceScanApi = Retrofit.Builder()
        .baseUrl(System.getProperty("facetory.facescan.url", "http://127.0.0.1:8787/"))
        .addConverterFactory(ConverterFactories.create())
        .build()
        .create(FaceScanApi::class.java)

    @Provides
    @Singleton
    fun provideJson(): Json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    /** The makeup report's DTOs are kotlinx-serializable, so this one converts with [Json]. */
    @Provides
    @Singleton
    fun provideMakeupReportApiService(json: Json): MakeupReportApiService = Retrofit.Builder()
        .baseUrl(System.getProperty("facetory.makeup.url", "http://127.0.0.1:8787/makeup/"))
        .addConverterFactory(ConverterFactories.create(json))
        .build()
        .create(MakeupReportApiService::class.java)

    /** No crash-reporting service is linked: recovered exceptions go to the log. */
    @Provides
    @Singleton
    fun provideCrashlyticsLogger(): CrashlyticsLogger = object : CrashlyticsLogger {
        override fun recordException(throwable: Throwable) {
            Log.w("CrashlyticsLogger", "Recovered exception", throwable)
        }
    }

    @Provides
    fun provideRoomDatabase(database: FacetoryDatabase): RoomDatabase = database

    private object AuthorizationInterceptor : HttpInterceptor {
        override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
            val token = try {
                FirebaseAuth.getInstance().currentUser?.getIdToken(false)?.await()?.token
            } catch (e: Exception) {
                Log.w("AuthorizationInterceptor", "ID token fetch failed", e)
                null
            }
            val signed = if (token.isNullOrEmpty()) request else request.newBuilder().addHeader("Authorization", token).build()
            return chain.proceed(signed)
        }
    }

    @Module
    interface Bindings {
        @Binds
        @Singleton
        fun bindRequestLogger(impl: StrapiCacheControlSharedPrefsRepository): RequestLogger

        @Binds
        fun bindMassageDataSource(impl: DatabaseMassageDataSource): app.di.datasource.MassageRepository

        @Binds
        fun bindMassageAssets(impl: AndroidAssetsRepository): face.yoga.skincare.data.repository.MassageRepository

        @Binds
        fun bindReminderDataSource(impl: DatabaseReminderInfoDataSource): app.di.datasource.ReminderRepository

        @Binds
        fun bindFileStorage(impl: app.platform.FileStorage): app.api.FileStorage
    }

    /** Bindings that need the activity's graph (ExtraPlansDataRepository takes the AccountService). */
    @Module
    interface ActivityBindings {
        @Binds
        @ActivityScope
        fun bindExtraPlanRepository(impl: ExtraPlansDataRepository): ExtraPlanRepository
        @Binds @ActivityScope fun bindProfileRepository(impl: face.yoga.skincare.data.repository.ProfileDataRepository): repository.ProfileRepository
        @Binds @ActivityScope fun bindProgramRepository(impl: face.yoga.skincare.data.repository.PersonalProgramStrapiDataRepository): repository.ProgramRepository
        @Binds @ActivityScope fun bindSuggestedTrainingRepository(impl: face.yoga.skincare.data.repository.SuggestedTrainingsDataRepository): repository.SuggestedTrainingRepository
        @Binds @ActivityScope fun bindFeatureFlagRepository(impl: face.yoga.skincare.data.repository.WebUserDataRepository): repository.FeatureFlagRepository
        @Binds @ActivityScope fun bindStrapiContentManager(impl: face.yoga.skincare.data.manager.AppStrapiContentManager): face.yoga.skincare.domain.manager.StrapiContentManager
    }
}
