/*
 * Injects DisclaimerFragment using only bindings the parent graph already has: there are no
 * modules and no builder inputs.
 */
package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.disclaimer.DisclaimerFragment

@Subcomponent
interface DisclaimerComponent {
    fun inject(fragment: DisclaimerFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): DisclaimerComponent
    }
}
