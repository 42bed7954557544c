/*
 * Builds the locked-workout dialog's graph. The calls must go in this order: fragment() binds the
 * dialog as provider, build() creates the component, and inject() fills the dialog.
 */
package app.di

import app.di.factories.LockedWorkoutModule
import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.pp.LockedWorkoutDialog
import screendata.ScreenDataProvider

/**
 * LockedWorkoutModule reads LockedWorkoutScreenData from the dialog, bound here as its
 * ScreenDataProvider.
 */
@Subcomponent(modules = [LockedWorkoutModule::class])
interface LockedWorkoutComponent {

    fun inject(dialog: LockedWorkoutDialog)

    @Subcomponent.Builder
    interface Builder {
        // Named fragment although it takes the dialog; build() fails if it was not called first.
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): LockedWorkoutComponent
    }
}
