/*
 * A subcomponent with no modules or inputs of its own: every injected member of the fragment comes
 * from the enclosing graph.
 */
package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.breathing.BreathingActivityFragment

@Subcomponent
interface BreathingActivityComponent {
    fun inject(fragment: BreathingActivityFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): BreathingActivityComponent
    }
}
