package app.di

import dagger.Subcomponent
import dagger.BindsInstance
import app.di.factories.DeepLinkLoginModule
import face.yoga.skincare.app.profile.logindeeplink.LoginDeepLinkFragment
import screendata.ScreenDataProvider

/** Graph of the LoginDeepLink screen, built from MainActivitySubcomponent. */
@Subcomponent(modules = [DeepLinkLoginModule::class])
interface LoginDeepLinkComponent {
    fun inject(fragment: LoginDeepLinkFragment)

    @Subcomponent.Builder
    interface Builder {
        /** The screen itself, which hands out the screen data it was opened with. */
        @BindsInstance
        fun fragment(screen: ScreenDataProvider): Builder

        fun build(): LoginDeepLinkComponent
    }
}
