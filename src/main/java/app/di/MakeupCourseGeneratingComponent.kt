/*
 * Declares the graph that injects MakeupCourseGeneratingFragment from its parent's bindings alone,
 * with no module and no instance given at build time.
 */
package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.makeup.MakeupCourseGeneratingFragment

@Subcomponent
interface MakeupCourseGeneratingComponent {
    fun inject(fragment: MakeupCourseGeneratingFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): MakeupCourseGeneratingComponent
    }
}
