package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.today.popular.courseabout.TargetCourseAboutFragment
import screendata.ScreenDataProvider

/** The target course screen of another version, for the course of its screen data. */
@Subcomponent(modules = [TargetCourseScreenDataModule::class, OlderContentModule::class])
interface TargetCourseAboutComponent {
    fun inject(fragment: TargetCourseAboutFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): TargetCourseAboutComponent
    }
}
