/*
 * Dagger subcomponent that injects ContactUsWebFragment from ContactUsModule's bindings plus the
 * ScreenDataProvider handed to the builder. The provider must be set before build().
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import app.di.factories.ContactUsModule
import face.yoga.skincare.app.contactus.ContactUsWebFragment
import screendata.ScreenDataProvider

@Subcomponent(modules = [ContactUsModule::class])
interface ContactUsComponent {

    fun inject(fragment: ContactUsWebFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun setScreenDataProvider(screenDataProvider: ScreenDataProvider): Builder

        fun build(): ContactUsComponent
    }
}
