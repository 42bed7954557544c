package app.di

import app.di.factories.PlayerModule
import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.pelralor.exercises.player.ExercisePlayerFragment
import screendata.ScreenDataProvider

/**
 * The single exercise player of another version, for the exercise of its screen data, on the
 * gesture player of PlayerModule.
 */
@PlayerScope
@Subcomponent(modules = [ExercisePlayerScreenDataModule::class, PlayerModule::class, OlderContentModule::class])
interface ExercisePlayerComponent {
    fun inject(fragment: ExercisePlayerFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): ExercisePlayerComponent
    }
}
