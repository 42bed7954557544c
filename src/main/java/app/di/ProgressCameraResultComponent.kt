/*
 * Declares the subcomponent that injects ProgressCameraResultFragment, with ProgressCameraModule
 * as its only module and the fragment bound through the builder as the ScreenDataProvider that
 * module reads.
 */
package app.di

import app.di.factories.ActivityFileModule
import app.di.factories.DeletePhotoModule
import app.di.factories.ProgressCameraModule
import app.di.factories.ProgressSourceModule
import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.progress.ProgressCameraResultFragment
import screendata.ScreenDataProvider

/** PROGRESS_CAMERA_RESULT: ProgressCameraScreenData from the fragment. */
@Subcomponent(modules = [ProgressCameraModule::class])
interface ProgressCameraResultComponent {
    fun inject(fragment: ProgressCameraResultFragment)

    @Subcomponent.Builder
    interface Builder {
        // Required before build(); Dagger's generated builder rejects a missing instance.
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): ProgressCameraResultComponent
    }
}
