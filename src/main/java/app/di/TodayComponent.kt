/*
 * Injects TodayFragment from the parent graph alone; the builder needs no inputs.
 */
package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.today.TodayFragment

@Subcomponent
interface TodayComponent {
    fun inject(fragment: TodayFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): TodayComponent
    }
}
