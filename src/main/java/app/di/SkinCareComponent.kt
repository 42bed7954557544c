/*
 * Dagger subcomponent that injects SkinCareFragment from SkinCareScreenDataModule and the
 * ScreenDataProvider that the builder's fragment() setter binds. build() throws if that setter was
 * never called.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.pelralor.v2.SkinCareFragment
import screendata.ScreenDataProvider

@Subcomponent(modules = [SkinCareScreenDataModule::class])
interface SkinCareComponent {
    fun inject(fragment: SkinCareFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): SkinCareComponent
    }
}
