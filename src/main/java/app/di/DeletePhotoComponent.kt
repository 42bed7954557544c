/*
 * Builds the graph for the dialog that deletes a progress photo. The caller binds the dialog as
 * its ScreenDataProvider, build() creates the component, and inject() fills the dialog from
 * DeletePhotoModule's bindings.
 */
package app.di

import app.di.factories.ActivityFileModule
import app.di.factories.DeletePhotoModule
import app.di.factories.ProgressCameraModule
import app.di.factories.ProgressSourceModule
import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.progress.DeletePhotoDialog
import screendata.ScreenDataProvider

/** DELETE_PHOTO_DIALOG: DeletePhotoScreenData from the dialog. */
@Subcomponent(modules = [DeletePhotoModule::class])
interface DeletePhotoComponent {
    fun inject(fragment: DeletePhotoDialog)

    @Subcomponent.Builder
    interface Builder {
        // Must be called before build(), because Dagger's generated builder rejects a missing
        // @BindsInstance value.
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): DeletePhotoComponent
    }
}
