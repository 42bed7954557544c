/*
 * Declares the player-scoped subcomponent that injects MassagePlayerFragment from
 * FaceMassageModule and PlayerModule, with the fragment's ScreenDataProvider bound through the
 * builder.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import app.di.factories.FaceMassageModule
import app.di.factories.PlayerModule
import face.yoga.skincare.app.massage.MassagePlayerFragment
import screendata.ScreenDataProvider

@PlayerScope
@Subcomponent(modules = [FaceMassageModule::class, PlayerModule::class])
interface MassagePlayerComponent {
    fun inject(fragment: MassagePlayerFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): MassagePlayerComponent
    }
}
