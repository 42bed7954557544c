package app.di

import dagger.Subcomponent
import dagger.BindsInstance
import face.yoga.skincare.app.profile.editdetails.SelectFocusAreasFragment
import screendata.ScreenDataProvider

/** Graph of the SelectFocusAreas screen, built from MainActivitySubcomponent. */
@Subcomponent
interface SelectFocusAreasComponent {
    fun inject(fragment: SelectFocusAreasFragment)

    @Subcomponent.Builder
    interface Builder {
        /** The screen itself, which hands out the screen data it was opened with. */
        @BindsInstance
        fun fragment(screen: ScreenDataProvider): Builder

        fun build(): SelectFocusAreasComponent
    }
}
