package app.di

import dagger.Subcomponent
import dagger.BindsInstance
import app.di.factories.LoginSourceScreenModule
import face.yoga.skincare.app.profile.loginemail.LoginEmailFragment
import screendata.ScreenDataProvider

/** Graph of the LoginEmail screen, built from MainActivitySubcomponent. */
@Subcomponent(modules = [LoginSourceScreenModule::class])
interface LoginEmailComponent {
    fun inject(fragment: LoginEmailFragment)

    @Subcomponent.Builder
    interface Builder {
        /** The screen itself, which hands out the screen data it was opened with. */
        @BindsInstance
        fun fragment(screen: ScreenDataProvider): Builder

        fun build(): LoginEmailComponent
    }
}
