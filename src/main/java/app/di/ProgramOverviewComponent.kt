/*
 * Declares the subcomponent that injects ProgramOverviewFragment. The builder receives the
 * fragment's ScreenDataProvider, and inject runs on the built component.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.pp.ProgramOverviewFragment
import screendata.ScreenDataProvider

/**
 * ProgramOverviewModule reads ProgramOverviewScreenData from the fragment, bound here as its
 * ScreenDataProvider.
 */
@Subcomponent(modules = [ProgramOverviewModule::class])
interface ProgramOverviewComponent {

    fun inject(fragment: ProgramOverviewFragment)

    @Subcomponent.Builder
    interface Builder {
        // If this is left unset, Dagger's generated build() throws, and ProgramOverviewModule
        // would have nothing to read.
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): ProgramOverviewComponent
    }
}
