/*
 * Dagger subcomponent with no modules; it injects ProgressPopup with a ScreenDataProvider bound at
 * build time.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent

import face.yoga.skincare.app.progress.ProgressPopup
import screendata.ScreenDataProvider

@Subcomponent
interface ProgressPopupComponent {
    fun inject(fragment: ProgressPopup)

    @Subcomponent.Builder
    interface Builder {
        // Must be called before build(), or build() throws.
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): ProgressPopupComponent
    }
}
