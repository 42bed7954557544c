/*
 * Declares the subcomponent that injects ProgressCameraFragment, adding ProgressSourceModule and
 * ActivityFileModule to the parent graph. The builder must receive the fragment's
 * ScreenDataProvider before build().
 */
package app.di

import app.di.factories.ActivityFileModule
import app.di.factories.DeletePhotoModule
import app.di.factories.ProgressCameraModule
import app.di.factories.ProgressSourceModule
import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.progress.ProgressCameraFragment
import screendata.ScreenDataProvider

/** PROGRESS_CAMERA: ProgressSourceScreenData from the fragment, FaceCapture from ActivityFileModule. */
@Subcomponent(modules = [ProgressSourceModule::class, ActivityFileModule::class])
interface ProgressCameraComponent {
    fun inject(fragment: ProgressCameraFragment)

    @Subcomponent.Builder
    interface Builder {
        // Dagger's generated build() throws if this was never called.
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): ProgressCameraComponent
    }
}
