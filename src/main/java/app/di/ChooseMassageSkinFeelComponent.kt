/*
 * Graph for the skin-feel choice screen. The fragment hands itself in as ScreenDataProvider, so
 * its bindings can reach the data it was opened with.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent

import face.yoga.skincare.app.massage.ChooseMassageSkinFeelFragment
import screendata.ScreenDataProvider

@Subcomponent
interface ChooseMassageSkinFeelComponent {
    fun inject(fragment: ChooseMassageSkinFeelFragment)

    @Subcomponent.Builder
    interface Builder {
        // Required before build().
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): ChooseMassageSkinFeelComponent
    }
}
