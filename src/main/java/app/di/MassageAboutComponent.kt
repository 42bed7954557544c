/*
 * Declares the subcomponent that injects MassageAboutFragment; the ScreenDataProvider bound
 * through the builder is open to FaceMassageModule and to the fragment's other dependencies.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import app.di.factories.FaceMassageModule
import face.yoga.skincare.app.pelralor.v1.massage.MassageAboutFragment
import screendata.ScreenDataProvider

/** The massage about screen: FaceMassageModule gives it the massage's screen data. */
@Subcomponent(modules = [FaceMassageModule::class])
interface MassageAboutComponent {
    fun inject(fragment: MassageAboutFragment)

    @Subcomponent.Builder
    interface Builder {
        // Must be set before build(); Dagger's generated builder rejects a missing instance.
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): MassageAboutComponent
    }
}
