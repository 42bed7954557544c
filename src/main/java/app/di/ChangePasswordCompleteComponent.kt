package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.profile.changepassword.ChangePasswordCompleteFragment

/** Graph of the ChangePasswordComplete screen, built from MainActivitySubcomponent. */
@Subcomponent
interface ChangePasswordCompleteComponent {
    fun inject(fragment: ChangePasswordCompleteFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ChangePasswordCompleteComponent
    }
}
