package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.cameraflow.SettingsCameraPermissionDialog

/** SETTINGS_CAMERA_PERMISSION: the dialog that sends the user to the app's settings. */
@Subcomponent
interface SettingsCameraPermissionComponent {
    fun inject(dialog: SettingsCameraPermissionDialog)

    @Subcomponent.Builder
    interface Builder {
        fun build(): SettingsCameraPermissionComponent
    }
}
