package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.pelralor.courses.SkinCareCourseAboutFragment
import screendata.ScreenDataProvider

/** The skin care course screen of another version, for the course type of its screen data. */
@Subcomponent(modules = [SkinCareCourseTypeScreenDataModule::class, OlderContentModule::class])
interface SkinCareCourseAboutComponent {
    fun inject(fragment: SkinCareCourseAboutFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): SkinCareCourseAboutComponent
    }
}
