package app.di

import dagger.Subcomponent
import dagger.BindsInstance
import app.di.factories.EditProfileModule
import face.yoga.skincare.app.profile.editdetails.EditProfileDetailsFragment
import screendata.ScreenDataProvider

/** Graph of the EditProfileDetails screen, built from MainActivitySubcomponent. */
@Subcomponent(modules = [EditProfileModule::class])
interface EditProfileDetailsComponent {
    fun inject(fragment: EditProfileDetailsFragment)

    @Subcomponent.Builder
    interface Builder {
        /** The screen itself, which hands out the screen data it was opened with. */
        @BindsInstance
        fun fragment(screen: ScreenDataProvider): Builder

        fun build(): EditProfileDetailsComponent
    }
}
