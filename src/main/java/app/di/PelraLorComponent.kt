/*
 * Injects PelraLorFragment and AcneFragment from the parent graph alone. One built instance serves
 * both, and the builder needs no inputs.
 */
package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.pelralor.v2.AcneFragment
import face.yoga.skincare.app.pelralor.v2.PelraLorFragment

@Subcomponent
interface PelraLorComponent {
    fun inject(fragment: PelraLorFragment)

    fun inject(fragment: AcneFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): PelraLorComponent
    }
}
