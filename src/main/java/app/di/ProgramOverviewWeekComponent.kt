/*
 * Declares the subcomponent that injects ProgramOverviewWeekFragment, with
 * ProgramOverviewWeekModule reading its screen data through the bound ScreenDataProvider.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.pp.ProgramOverviewWeekFragment
import screendata.ScreenDataProvider

@Subcomponent(modules = [ProgramOverviewWeekModule::class])
interface ProgramOverviewWeekComponent {

    fun inject(fragment: ProgramOverviewWeekFragment)

    @Subcomponent.Builder
    interface Builder {
        // Must be called before build(), or Dagger's generated build() throws.
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): ProgramOverviewWeekComponent
    }
}
