package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.today.reminder.ReminderNotificationReceiver

/**
 * Graph of the reminder broadcast receiver (boot completed, reminder action): app-level only, no
 * activity, taken from AppComponent by FacetoryApp.subcomponentFactory.
 */
@Subcomponent
interface ReceiverComponent {
    fun inject(receiver: ReminderNotificationReceiver)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ReceiverComponent
    }
}
