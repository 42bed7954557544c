package app.di

import dagger.Subcomponent
import dagger.BindsInstance
import face.yoga.skincare.app.profile.LoginFragment
import screendata.ScreenDataProvider

/** Graph of the Login screen, built from MainActivitySubcomponent. */
@Subcomponent
interface LoginComponent {
    fun inject(fragment: LoginFragment)

    @Subcomponent.Builder
    interface Builder {
        /** The screen itself, which hands out the screen data it was opened with. */
        @BindsInstance
        fun fragment(screen: ScreenDataProvider): Builder

        fun build(): LoginComponent
    }
}
