package app.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Named

/** Application-level bindings of the graph. */
@Module(includes = [BindingsModule::class])
class AppModule {
    @Provides
    fun provideContext(application: Application): Context = application

    @Provides
    @Named("NAMED_APP_CONTEXT")
    fun provideAppContext(application: Application): Context = application
}
