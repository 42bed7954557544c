package app.di

import app.di.factories.PlayerModule
import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.workout.WorkoutTrainingFragment
import screendata.ScreenDataProvider

/** The program day player of another version, on the gesture player of PlayerModule. */
@PlayerScope
@Subcomponent(modules = [PlayerModule::class, OlderContentModule::class])
interface WorkoutTrainingComponent {
    fun inject(fragment: WorkoutTrainingFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): WorkoutTrainingComponent
    }
}
