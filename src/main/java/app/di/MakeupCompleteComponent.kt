/*
 * Declares the subcomponent that injects MakeupCompleteFragment, where MakeupCompleteScreenModule
 * reads its screen data through the ScreenDataProvider bound at build time.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.makeup.MakeupCompleteFragment
import screendata.ScreenDataProvider

@Subcomponent(modules = [MakeupCompleteScreenModule::class])
interface MakeupCompleteComponent {
    fun inject(fragment: MakeupCompleteFragment)

    @Subcomponent.Builder
    interface Builder {
        // Must be called before build(), or Dagger's generated build() throws for the missing
        // instance.
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): MakeupCompleteComponent
    }
}
