package app.di

import dagger.Subcomponent
import dagger.BindsInstance
import app.di.factories.PromocodeCompleteModule
import face.yoga.skincare.app.promocode.PromocodeCompleteDialog
import screendata.ScreenDataProvider

/** Graph of the PromocodeComplete screen, built from MainActivitySubcomponent. */
@Subcomponent(modules = [PromocodeCompleteModule::class])
interface PromocodeCompleteComponent {
    fun inject(fragment: PromocodeCompleteDialog)

    @Subcomponent.Builder
    interface Builder {
        /** The screen itself, which hands out the screen data it was opened with. */
        @BindsInstance
        fun fragment(screen: ScreenDataProvider): Builder

        fun build(): PromocodeCompleteComponent
    }
}
