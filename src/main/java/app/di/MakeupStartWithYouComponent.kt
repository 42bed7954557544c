/*
 * Declares the subcomponent that injects MakeupStartWithYouFragment; it adds no module, so
 * everything comes from the parent graph plus the bound ScreenDataProvider.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.makeup.MakeupStartWithYouFragment
import screendata.ScreenDataProvider

@Subcomponent
interface MakeupStartWithYouComponent {
    fun inject(fragment: MakeupStartWithYouFragment)

    @Subcomponent.Builder
    interface Builder {
        // Must be called before build(), or Dagger's generated build() throws.
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): MakeupStartWithYouComponent
    }
}
