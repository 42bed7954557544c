/*
 * Builds the graph for the dialog that edits today's photo. The dialog binds itself as
 * ScreenDataProvider before build(), then inject() fills it.
 */
package app.di


import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.progress.EditTodayPhotoDialog
import screendata.ScreenDataProvider

/** EDIT_TODAY_PHOTO_DIALOG. */
@Subcomponent
interface EditTodayPhotoComponent {
    fun inject(fragment: EditTodayPhotoDialog)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): EditTodayPhotoComponent
    }
}
