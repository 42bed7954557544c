/*
 * Runs the reminder setup screen. On creation it logs an analytics event, reads whether
 * notifications are enabled, and loads the saved reminder settings from the profile into a
 * one-shot event. User actions then update that state and the save-button flag. Saving either
 * stores the reminders, reschedules workout pushes and closes the screen, or opens the
 * notification settings dialog instead. Each close path sends a screen-closed event saying whether
 * reminders are on in the current state.
 */
package face.yoga.skincare.app.reminder

import analytics3.ReminderShowRateEvent
import analytics6.SetReminderScreenAnalyticsEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.push.RescheduleWorkoutPushesUseCase
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.entity.RemindersEntity
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.ReminderScreenData
import face.yoga.skincare.domain.resolver.LocalNotificationResolver
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import repository.ProfileRepository
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

class ReminderViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val screenData: ReminderScreenData,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val rescheduleWorkoutPushesUseCase: RescheduleWorkoutPushesUseCase,
    private val localNotificationResolver: LocalNotificationResolver,
    private val profileRepository: ProfileRepository
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
) {

    /**
     * Set once, synchronously, during init, and not refreshed afterwards.
     */
    private val _notificationsEnabled = MutableLiveData<Boolean>()
    private val _saveEnabled = MutableLiveData(true)
    private val _source = MutableLiveData(screenData.source)
    /**
     * Used both as a one-shot event for the view and as current state: skip, back and toggle read
     * its value, which stays null until the loaded info arrives.
     */
    private val _reminderState = SingleLiveEvent<ReminderInfo>()


    override fun getScreenType(): GeneralScreenType = GeneralScreenType.REMINDER

    val source: LiveData<ReminderScreenData.Source> get() = _source
    val reminderState: SingleLiveEvent<ReminderInfo> get() = _reminderState


    /**
     * The notification status is ready when init ends, but the reminder data arrives later from a
     * coroutine.
     */
    init {
        logRateUsShown()
        refreshNotificationStatus()
        loadInitialReminderData()
    }


    private fun loadInitialReminderData() {
        viewModelScope.launch {
            val meta = profileRepository.get().reminders
            sendCustomEventAnalyticsUseCase(
                SetReminderScreenAnalyticsEvent(
                    isOpen = true,
                    state = meta.weekdays.isNotEmpty()
                )
            )
            // Reminders count as wanted if any weekdays are saved, even when isOn is false, or if
            // the screen was opened from the PP source. postValue applies the value later, so
            // reads before then see null.
            _reminderState.postValue(
                ReminderInfo(
                    days = meta.weekdays,
                    hours = meta.hours,
                    minutes = meta.minutes,
                    isSet = meta.isOn,
                    isGetReminders = meta.weekdays.isNotEmpty() || screenData.source == ReminderScreenData.Source.PP
                )
            )
        }

    }

    val notificationsEnabled: LiveData<Boolean> get() = _notificationsEnabled

    val saveEnabled: LiveData<Boolean> get() = _saveEnabled

    private fun refreshNotificationStatus() {
        _notificationsEnabled.value = localNotificationResolver.isEnabled()
    }

    /**
     * Takes the first and last colon-separated parts, so "07:30" gives 7 and 30, and "7:30:15"
     * gives 7 and 15. A non-numeric part throws NumberFormatException. Reminders are on only when
     * at least one day is chosen.
     */
    private fun buildRemindersEntity(daysIndexes: List<Int>, timeString: String): RemindersEntity {
        val hours = timeString.split(":").first().toInt()
        val minutes = timeString.split(":").last().toInt()
        return RemindersEntity(
            hours = hours,
            isOn = daysIndexes.isNotEmpty(),
            minutes = minutes,
            weekdays = daysIndexes
        )
    }

    /**
     * The profile is updated before the reschedule so the pushes use the new settings.
     * onSkipClicked then logs the close and pops the screen.
     */
    private fun saveReminderData(daysIndexes: List<Int>, timeString: String) {
        viewModelScope.launch {
            profileRepository.updateProfile {
                it.copy(reminders = buildRemindersEntity(daysIndexes, timeString))
            }
            rescheduleWorkoutPushesUseCase()
            onSkipClicked()
        }
    }

    fun onSaveRequested(
        daysIndexes: List<Int>,
        timeString: String
    ) {
        // An empty selection saves straight away (reminders off) with no permission check. With
        // days chosen but notifications off, only the dialog opens and nothing is saved until the
        // user saves again.
        when {
            daysIndexes.isEmpty() -> {
                saveReminderData(daysIndexes, timeString)
            }

            !localNotificationResolver.isEnabled() -> {
                pushScreen(GeneralScreenType.SETTINGS_NOTIFICATION_DIALOG)
            }

            else -> {
                saveReminderData(daysIndexes, timeString)
            }
        }
    }

    private fun logRateUsShown() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase(ReminderShowRateEvent)
        }
    }

    fun onSkipClicked() {
        viewModelScope.launch {
            // May be null if the screen closes before loading finishes, which logs state as false.
            val currentState = _reminderState.value
            sendCustomEventAnalyticsUseCase(
                SetReminderScreenAnalyticsEvent(
                    isOpen = false,
                    state = currentState?.isGetReminders == true
                )
            )
            popScreen()
        }
    }

    /**
     * Logs the close event before handing over to the base back handling.
     */
    override fun handleBackPress() {
        viewModelScope.launch {
            val currentState = _reminderState.value
            sendCustomEventAnalyticsUseCase(
                SetReminderScreenAnalyticsEvent(
                    isOpen = false,
                    state = currentState?.isGetReminders == true
                )
            )
            super.handleBackPress()
        }
    }

    fun onReminderToggled(isChecked: Boolean) {
        val currentState = _reminderState.value

        // A toggle that matches the current choice changes nothing.
        if (currentState != null && currentState.isGetReminders == isChecked) {
            return
        }
        // Switching off clears the days, except from the PP source, where the defaults are
        // restored anyway.
        val defaultDays =
            if (isChecked || screenData.source == ReminderScreenData.Source.PP)
                ReminderInfo.defaultDays
            else
                emptyList()

        _reminderState.value = currentState?.copy(
            isGetReminders = isChecked,
            days = defaultDays
        )

        // For example, switching off from another source gives empty days with isGetReminders
        // false, so save stays enabled.
        updateSaveEnabled(defaultDays)
    }

    // An empty day selection can only be saved when reminders are known to be switched off
    fun updateSaveEnabled(days: List<Int?>) {
        // Before the state loads, the null state is not false, so an empty list disables save.
        _saveEnabled.value = days.isNotEmpty() || _reminderState.value?.isGetReminders == false
    }

    /**
     * All three create overloads delegate to one BaseViewModelFactory built from the injected
     * provider.
     */
    class Factory @Inject constructor(provider: Provider<ReminderViewModel>) : ViewModelProvider.Factory {
        private val creator = BaseViewModelFactory(provider)
        override fun <T : ViewModel> create(modelClass: Class<T>): T = creator.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            creator.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            creator.create(modelClass, extras)
    }

    private companion object
}
