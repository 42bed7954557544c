/*
 * Dagger subcomponent for the course-details, extra-course-details and extra-course-thanks
 * screens, all fed by CourseDetailsScreenDataModule. One built instance can inject any of the
 * three.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.pelralor.v2.CourseDetailsFragment
import face.yoga.skincare.app.pelralor.v2.ExtraCourseDetailsFragment
import face.yoga.skincare.app.pelralor.v2.ExtraCourseThanksFragment
import screendata.ScreenDataProvider

@Subcomponent(modules = [CourseDetailsScreenDataModule::class])
interface CourseDetailsComponent {
    fun inject(fragment: ExtraCourseThanksFragment)

    fun inject(fragment: ExtraCourseDetailsFragment)

    fun inject(fragment: CourseDetailsFragment)

    @Subcomponent.Builder
    interface Builder {
        // This setter binds the ScreenDataProvider instance into the graph. build() throws if it
        // is never called.
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): CourseDetailsComponent
    }
}
