package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.training.about.TrainingAboutDialogFragment
import screendata.ScreenDataProvider

/** The sheet of another version about the exercise being played, for the exercise of its screen data. */
@Subcomponent(modules = [TrainingAboutScreenDataModule::class, OlderContentModule::class])
interface TrainingAboutComponent {
    fun inject(target: TrainingAboutDialogFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(fragment: ScreenDataProvider): Builder

        fun build(): TrainingAboutComponent
    }
}
