package app.di

import dagger.Subcomponent
import dagger.BindsInstance
import app.di.factories.PromocodeModule
import face.yoga.skincare.app.promocode.PromocodeCreateAccountFragment
import screendata.ScreenDataProvider

/** Graph of the PromocodeCreateAccount screen, built from MainActivitySubcomponent. */
@Subcomponent(modules = [PromocodeModule::class])
interface PromocodeCreateAccountComponent {
    fun inject(fragment: PromocodeCreateAccountFragment)

    @Subcomponent.Builder
    interface Builder {
        /** The screen itself, which hands out the screen data it was opened with. */
        @BindsInstance
        fun bindFragment(screen: ScreenDataProvider): Builder

        fun build(): PromocodeCreateAccountComponent
    }
}
