/*
 * Dagger subcomponent that injects CreateAccountEmailFragment from LoginSourceScreenModule's
 * bindings and the ScreenDataProvider passed to its builder.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import app.di.factories.LoginSourceScreenModule
import face.yoga.skincare.app.profile.createaccount.CreateAccountEmailFragment
import screendata.ScreenDataProvider

@Subcomponent(modules = [LoginSourceScreenModule::class])
interface CreateAccountEmailComponent {

    fun inject(fragment: CreateAccountEmailFragment)

    @Subcomponent.Builder
    interface Builder {
        // Must be called before build(), which otherwise throws because the provider is a required
        // bound instance.
        @BindsInstance
        fun setScreenDataProvider(screenDataProvider: ScreenDataProvider): Builder

        fun build(): CreateAccountEmailComponent
    }
}
