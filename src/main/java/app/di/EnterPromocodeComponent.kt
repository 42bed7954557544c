package app.di

import dagger.Subcomponent
import dagger.BindsInstance
import app.di.factories.EnterPromocodeModule
import face.yoga.skincare.app.promocode.EnterPromocodeFragment
import screendata.ScreenDataProvider

/** Graph of the EnterPromocode screen, built from MainActivitySubcomponent. */
@Subcomponent(modules = [EnterPromocodeModule::class])
interface EnterPromocodeComponent {
    fun inject(fragment: EnterPromocodeFragment)

    @Subcomponent.Builder
    interface Builder {
        /** The screen itself, which hands out the screen data it was opened with. */
        @BindsInstance
        fun fragment(screen: ScreenDataProvider): Builder

        fun build(): EnterPromocodeComponent
    }
}
