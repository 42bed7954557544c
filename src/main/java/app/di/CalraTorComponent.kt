/*
 * Dagger subcomponent that fills the injected fields of CalraTorFragment. The caller must pass a
 * ScreenDataProvider to the builder before calling build().
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import app.di.factories.CalraTorModule
import face.yoga.skincare.app.pelvalia.calrator.CalraTorFragment
import screendata.ScreenDataProvider

/**
 * CalraTorModule bindings plus the builder's provider reach CalraTorFragment.
 */
@Subcomponent(modules = [CalraTorModule::class])
interface CalraTorComponent {
    fun inject(fragment: CalraTorFragment)

    @Subcomponent.Builder
    interface Builder {
        // This setter is required: Dagger's generated build() throws if it was never called,
        // because the provider is a non-nullable bound instance.
        @BindsInstance
        fun setScreenDataProvider(screenDataProvider: ScreenDataProvider): Builder

        fun build(): CalraTorComponent
    }
}
