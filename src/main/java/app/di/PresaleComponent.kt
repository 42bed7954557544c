/*
 * Injects PresaleFragment using only the parent graph; there are no modules and no builder inputs.
 */
package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.presale.PresaleFragment

@Subcomponent
interface PresaleComponent {
    fun inject(fragment: PresaleFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): PresaleComponent
    }
}
