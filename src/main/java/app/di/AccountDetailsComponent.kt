package app.di

import dagger.Subcomponent
import dagger.BindsInstance
import face.yoga.skincare.app.profile.details.AccountDetailsFragment
import screendata.ScreenDataProvider

/** Graph of the AccountDetails screen, built from MainActivitySubcomponent. */
@Subcomponent
interface AccountDetailsComponent {
    fun inject(fragment: AccountDetailsFragment)

    @Subcomponent.Builder
    interface Builder {
        /** The screen itself, which hands out the screen data it was opened with. */
        @BindsInstance
        fun fragment(screen: ScreenDataProvider): Builder

        fun build(): AccountDetailsComponent
    }
}
