package app.di

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.logger.Lifecycle2
import dagger.Module
import dagger.Provides
import converter.ConverterFactories
import face.yoga.skincare.util.wellhub.WellhubAnalyst
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import wellhubapi.WellhubApi

/** Application-level bindings of the graph. */
@Module(includes = [BindingsModule::class])
class AppModule {
    @Provides
    fun provideContext(application: Application): Context = application

    @Provides
    fun provideAssetManager(application: Application): android.content.res.AssetManager = application.assets

    @Provides
    @Named("NAMED_APP_CONTEXT")
    fun provideAppContext(application: Application): Context = application

    /**
     * The classes that ask for the activity's context use it for resources, the locale and system
     * services only, which the application context gives as well; so the repositories they feed can
     * live for the whole app.
     */
    @Provides
    @Named("NAMED_ACTIVITY_CONTEXT")
    fun provideActivityContext(application: Application): Context = application

    @Provides
    fun provideProcessLifecycle(): Lifecycle2 = ProcessLifecycleOwner.get().lifecycle

    /** The Wellhub events endpoint; the facetory.wellhub.url setting points it at a server. */
    @Provides
    @Singleton
    fun provideWellhubApi(): WellhubApi = Retrofit.Builder()
        .baseUrl(System.getProperty("facetory.wellhub.url", "http://127.0.0.1:8787/wellhub/"))
        .addConverterFactory(ConverterFactories.create())
        .build()
        .create(WellhubApi::class.java)

    @Provides
    @Singleton
    fun provideWellhubAnalyst(api: WellhubApi): WellhubAnalyst = WellhubAnalyst(api)
}
