/*
 * Dagger subcomponent with no modules or bound instances; it only injects the notification
 * settings dialog.
 */
package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.reminder.SettingsNotificationDialog

/** Graph of SETTINGS_NOTIFICATION_DIALOG, built from MainActivitySubcomponent. */
@Subcomponent
interface SettingsNotificationComponent {
    fun inject(dialog: SettingsNotificationDialog)

    @Subcomponent.Builder
    interface Builder {
        // Needs no earlier builder calls.
        fun build(): SettingsNotificationComponent
    }
}
