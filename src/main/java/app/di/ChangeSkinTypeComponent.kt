package app.di

import dagger.Subcomponent
import dagger.BindsInstance
import face.yoga.skincare.app.profile.editdetails.ChangeSkinTypeFragment
import screendata.ScreenDataProvider

/** Graph of the ChangeSkinType screen, built from MainActivitySubcomponent. */
@Subcomponent
interface ChangeSkinTypeComponent {
    fun inject(fragment: ChangeSkinTypeFragment)

    @Subcomponent.Builder
    interface Builder {
        /** The screen itself, which hands out the screen data it was opened with. */
        @BindsInstance
        fun fragment(screen: ScreenDataProvider): Builder

        fun build(): ChangeSkinTypeComponent
    }
}
