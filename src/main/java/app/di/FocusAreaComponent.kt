/*
 * Builds the focus-area screen's graph. The fragment binds itself as ScreenDataProvider before
 * build(), and inject() then fills it from FocusAreaScreenDataModule's bindings.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.pelralor.v2.FocusAreaFragment
import screendata.ScreenDataProvider

/**
 * FOCUS_AREA: FocusAreaScreenData from the fragment's arguments.
 */
@Subcomponent(modules = [FocusAreaScreenDataModule::class])
interface FocusAreaComponent {

    fun inject(fragment: FocusAreaFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): FocusAreaComponent
    }
}
