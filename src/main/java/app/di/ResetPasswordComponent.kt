/*
 * Dagger subcomponent with no modules or bound instances, shared by two reset-password fragments,
 * so build() needs no earlier builder calls.
 */
package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.profile.resetpassword.ResetPasswordFragment
import face.yoga.skincare.app.profile.resetpassword.ResetPasswordCompleteFragment

/** Graph of the ResetPassword screen, built from MainActivitySubcomponent. */
@Subcomponent
interface ResetPasswordComponent {
    fun inject(fragment: ResetPasswordFragment)

    /**
     * The same graph also fills the completion fragment's members.
     */
    fun inject(fragment: ResetPasswordCompleteFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ResetPasswordComponent
    }
}
