/*
 * Injects SuggestedTrainingFragment using only the parent graph's bindings. There are no modules,
 * and build() needs no setter calls first.
 */
package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.today.suggested.SuggestedTrainingFragment

@Subcomponent
interface SuggestedTrainingComponent {
    fun inject(fragment: SuggestedTrainingFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): SuggestedTrainingComponent
    }
}
