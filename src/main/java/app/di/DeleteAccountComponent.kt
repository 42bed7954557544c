package app.di

import dagger.Subcomponent
import dagger.BindsInstance
import face.yoga.skincare.app.profile.delete.DeleteAccountDialog
import screendata.ScreenDataProvider

/** Graph of the DeleteAccount screen, built from MainActivitySubcomponent. */
@Subcomponent
interface DeleteAccountComponent {
    fun inject(fragment: DeleteAccountDialog)

    @Subcomponent.Builder
    interface Builder {
        /** The screen itself, which hands out the screen data it was opened with. */
        @BindsInstance
        fun dialog(screen: ScreenDataProvider): Builder

        fun build(): DeleteAccountComponent
    }
}
