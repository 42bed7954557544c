/*
 * Dagger subcomponent that member-injects ProgressFragment. Its only runtime input is the
 * ScreenDataProvider handed to the builder, and ActivityFileModule supplies the rest of its graph.
 */
package app.di

import app.di.factories.ActivityFileModule
import app.di.factories.DeletePhotoModule
import app.di.factories.ProgressCameraModule
import app.di.factories.ProgressSourceModule
import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.progress.ProgressFragment
import screendata.ScreenDataProvider

/** The Progress tab; FaceCapture (the camera preview) comes from ActivityFileModule. */
@Subcomponent(modules = [ActivityFileModule::class])
interface ProgressComponent {
    fun inject(fragment: ProgressFragment)

    @Subcomponent.Builder
    interface Builder {
        // Required: Dagger's generated build() throws IllegalStateException if this was never
        // called.
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): ProgressComponent
    }
}
