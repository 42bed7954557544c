/*
 * Injects CalnoViaFragment from the parent graph alone: there are no modules, and the builder
 * takes no inputs.
 */
package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.calnovia.CalnoViaFragment

@Subcomponent
interface CalnoViaComponent {
    fun inject(fragment: CalnoViaFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): CalnoViaComponent
    }
}
