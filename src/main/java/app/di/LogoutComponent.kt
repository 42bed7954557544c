package app.di

import dagger.Subcomponent
import dagger.BindsInstance
import face.yoga.skincare.app.profile.details.LogoutDialog
import screendata.ScreenDataProvider

/** Graph of the Logout screen, built from MainActivitySubcomponent. */
@Subcomponent
interface LogoutComponent {
    fun inject(fragment: LogoutDialog)

    @Subcomponent.Builder
    interface Builder {
        /** The screen itself, which hands out the screen data it was opened with. */
        @BindsInstance
        fun dialog(screen: ScreenDataProvider): Builder

        fun build(): LogoutComponent
    }
}
