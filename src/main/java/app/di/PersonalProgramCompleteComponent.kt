/*
 * Dagger subcomponent that injects PersonalProgramCompleteFragment, combining
 * PersonalProgramCompleteModule with the ScreenDataProvider set on the builder. Calling build()
 * without that setter throws.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import app.di.factories.PersonalProgramCompleteModule
import face.yoga.skincare.app.pp.PersonalProgramCompleteFragment
import screendata.ScreenDataProvider

@Subcomponent(modules = [PersonalProgramCompleteModule::class])
interface PersonalProgramCompleteComponent {

    fun inject(fragment: PersonalProgramCompleteFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun setScreenDataProvider(screenDataProvider: ScreenDataProvider): Builder

        fun build(): PersonalProgramCompleteComponent
    }
}
