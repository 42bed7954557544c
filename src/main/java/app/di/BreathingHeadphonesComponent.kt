/*
 * Adds nothing to its parent: the fragment's injected members resolve entirely from bindings of
 * the enclosing graph.
 */
package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.breathing.BreathingHeadphonesFragment

@Subcomponent
interface BreathingHeadphonesComponent {
    fun inject(fragment: BreathingHeadphonesFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): BreathingHeadphonesComponent
    }
}
