/*
 * Declares the subcomponent that injects PelraLorCompleteFragment; the ScreenDataProvider passed
 * to the builder is open to PelraLorCompleteScreenDataModule and to the fragment's dependencies.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.pelralor.v2.PelraLorCompleteFragment
import screendata.ScreenDataProvider

/**
 * The face care completion screen with its PelraLorCompleteScreenData.
 */
@Subcomponent(modules = [PelraLorCompleteScreenDataModule::class])
interface PelraLorCompleteComponent {

    fun inject(fragment: PelraLorCompleteFragment)

    @Subcomponent.Builder
    interface Builder {
        // Must be set before build(); Dagger's generated build() throws if it is missing.
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): PelraLorCompleteComponent
    }
}
