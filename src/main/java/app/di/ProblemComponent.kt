/*
 * Dagger subcomponent that injects ProblemFragment, using ProblemScreenDataModule and the
 * ScreenDataProvider bound by the builder's fragment() setter, which build() requires.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.pelralor.v2.ProblemFragment
import screendata.ScreenDataProvider

@Subcomponent(modules = [ProblemScreenDataModule::class])
interface ProblemComponent {

    fun inject(fragment: ProblemFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): ProblemComponent
    }
}
