package app.di

import dagger.Subcomponent
import dagger.BindsInstance
import face.yoga.skincare.app.profile.editdetails.EditProgramBottomSheetFragment
import screendata.ScreenDataProvider

/** Graph of the EditProgram screen, built from MainActivitySubcomponent. */
@Subcomponent
interface EditProgramComponent {
    fun inject(fragment: EditProgramBottomSheetFragment)

    @Subcomponent.Builder
    interface Builder {
        /** The screen itself, which hands out the screen data it was opened with. */
        @BindsInstance
        fun fragment(screen: ScreenDataProvider): Builder

        fun build(): EditProgramComponent
    }
}
