package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.breathing.BreathingStoriesFragment

@Subcomponent
interface BreathingStoriesComponent {
    fun inject(fragment: BreathingStoriesFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): BreathingStoriesComponent
    }
}
