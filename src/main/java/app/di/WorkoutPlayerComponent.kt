/*
 * Dagger subcomponent under @PlayerScope: any binding with that scope is created once per built
 * component, so each build() gives the fragment its own player objects. The fragment must pass
 * itself as ScreenDataProvider first.
 */
package app.di

import app.di.factories.PlayerModule
import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.pp.WorkoutPlayerFragment
import screendata.ScreenDataProvider

/**
 * The unified player: WorkoutScreenData from the fragment, the Media3 pieces from PlayerModule.
 */
@PlayerScope
@Subcomponent(modules = [WorkoutPlayerScreenDataModule::class, PlayerModule::class])
interface WorkoutPlayerComponent {

    fun inject(fragment: WorkoutPlayerFragment)

    @Subcomponent.Builder
    interface Builder {
        // Required; build() throws IllegalStateException if it is skipped.
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): WorkoutPlayerComponent
    }
}
