/*
 * Declares the subcomponent that injects MakeupFirstFlowFragment; it adds no module, so everything
 * comes from the parent graph plus the bound ScreenDataProvider.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.makeup.MakeupFirstFlowFragment
import screendata.ScreenDataProvider

@Subcomponent
interface MakeupFirstFlowComponent {
    fun inject(fragment: MakeupFirstFlowFragment)

    @Subcomponent.Builder
    interface Builder {
        // Must be called before build(), or Dagger's generated build() throws.
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): MakeupFirstFlowComponent
    }
}
