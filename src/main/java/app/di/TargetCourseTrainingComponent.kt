package app.di

import app.di.factories.PlayerModule
import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.today.popular.training.TargetCourseTrainingFragment
import screendata.ScreenDataProvider

/**
 * The target course player of another version, for the course of its screen data, on the gesture
 * player of PlayerModule.
 */
@PlayerScope
@Subcomponent(modules = [TargetCourseScreenDataModule::class, PlayerModule::class, OlderContentModule::class])
interface TargetCourseTrainingComponent {
    fun inject(fragment: TargetCourseTrainingFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): TargetCourseTrainingComponent
    }
}
