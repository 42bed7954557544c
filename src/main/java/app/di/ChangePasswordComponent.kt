package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.profile.changepassword.ChangePasswordFragment

/** Graph of the ChangePassword screen, built from MainActivitySubcomponent. */
@Subcomponent
interface ChangePasswordComponent {
    fun inject(fragment: ChangePasswordFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ChangePasswordComponent
    }
}
