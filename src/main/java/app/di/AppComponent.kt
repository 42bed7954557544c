/*
 * Declares the root graph. Application is its only outside input, the listed modules supply every
 * other binding, and each @Singleton binding gets one instance for the life of the built
 * component.
 */
package app.di

import android.app.Application
import com.dradario.session.manager.UserSessionManager
import dagger.BindsInstance
import dagger.Component
import app.di.factories.ProvidersModule
import app.di.factories.DatabaseModule as VideoCacheModule
import app.di3.DatabaseModule
import app.di3.StrapiApiModule
import face.yoga.skincare.app.FacetoryApp
import face.yoga.skincare.app.di.modules.AnalyticsModule
import face.yoga.skincare.app.di.modules.StModule
import javax.inject.Singleton

/**
 * The application graph that FacetoryApp builds at start. Activity-scoped objects (the navigator, the
 * repositories that take the activity context) live in MainActivitySubcomponent.
 */
@Singleton
@Component(
    modules = [
        AppModule::class,
        AnalyticsModule::class,
        StModule::class,
        DataModule::class,
        DatabaseModule::class,
        StrapiApiModule::class,
        ProvidersModule::class,
        VideoCacheModule::class,
        UserInfoModule::class,
    ]
)
interface AppComponent {
    /**
     * Fills FacetoryApp's injected members; their values are there only after this call.
     */
    fun injectFacetoryApp(app: FacetoryApp)

    /**
     * Lets holders of the component fetch UserSessionManager directly, with no inject call.
     */
    fun userSessionManager(): UserSessionManager

    fun getMainActivityBuilder(): MainActivitySubcomponent.Builder

    fun receiverComponent(): ReceiverComponent.Builder

    @Component.Builder
    interface Builder {
        /**
         * Makes the Application visible to every module, such as AppModule's Context providers;
         * build() throws if it was not set.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
