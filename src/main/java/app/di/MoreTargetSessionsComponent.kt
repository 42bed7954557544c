/*
 * Dagger subcomponent that injects MoreTargetSessionsFragment. It is backed by
 * MoreTargetSessionsScreenDataModule and by the ScreenDataProvider that the builder's fragment()
 * setter binds; build() throws if that setter was skipped.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.pelralor.v2.targetsessions.MoreTargetSessionsFragment
import screendata.ScreenDataProvider

@Subcomponent(modules = [MoreTargetSessionsScreenDataModule::class])
interface MoreTargetSessionsComponent {

    fun inject(fragment: MoreTargetSessionsFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): MoreTargetSessionsComponent
    }
}
