package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.progress.HowToTakePhotoDialog

/** HOW_TO_TAKE_PHOTO_DIALOG, opened from the progress camera and the makeup face scan. */
@Subcomponent
interface HowToTakePhotoComponent {
    fun inject(dialog: HowToTakePhotoDialog)

    @Subcomponent.Builder
    interface Builder {
        fun build(): HowToTakePhotoComponent
    }
}
