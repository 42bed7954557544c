/*
 * Graph for the massage-tool choice screen. The fragment passes itself as ScreenDataProvider so
 * its bindings can reach its opening data.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent

import face.yoga.skincare.app.massage.ChooseMassageToolFragment
import screendata.ScreenDataProvider

@Subcomponent
interface ChooseMassageToolComponent {
    fun inject(fragment: ChooseMassageToolFragment)

    @Subcomponent.Builder
    interface Builder {
        // Required before build().
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): ChooseMassageToolComponent
    }
}
