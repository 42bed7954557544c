/*
 * Dagger subcomponent that injects FennoLioFragment from LoginSourceScreenModuleThree plus the
 * ScreenDataProvider given to the builder. build() requires that setter to have been called.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import app.di.factories.LoginSourceScreenModuleThree
import face.yoga.skincare.app.pelvalia.login.FennoLioFragment
import screendata.ScreenDataProvider

@Subcomponent(modules = [LoginSourceScreenModuleThree::class])
interface FennoLioComponent {

    fun inject(fragment: FennoLioFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun setScreenDataProvider(screenDataProvider: ScreenDataProvider): Builder

        fun build(): FennoLioComponent
    }
}
