/*
 * Runs an onboarding screen where the user picks a daily reminder time, either from a preset
 * day-time slot or as an explicit hour and minute. A preset choice is emitted on a replaying
 * shared flow and also overwrites the time state. Continuing writes an enabled reminder with that
 * time into the profile, logs the answer, and then routes on the notification permission. Skipping
 * stores a notification-permission preference instead. The continue and skip paths, and the
 * permission-state observer started in init, all lead to pushNextScreen.
 */
package face.yoga.skincare.app.pelvalia.reminder

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import face.yoga.skincare.app.reminder.ReminderInfo
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.RemindersEntity
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.resolver.LocalNotificationResolver
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import repository.AppPreferences
import repository.ConfigRepository
import repository.ProfileRepository
import util.formatTimeValue
import javax.inject.Inject
import javax.inject.Provider

class PelvaLiaReminderViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val settingsRepository: ConfigRepository,
    private val localNotificationResolver: LocalNotificationResolver,
    private val userPrefsRepository: AppPreferences,
    private val profileRepository: ProfileRepository
) :
    NewOnboardingBaseViewModel(
        popScreenUseCase = popScreenUseCase,
        pushScreenUseCase = pushScreenUseCase,
        observeScreenResultUseCase = observeScreenResultUseCase,
        settingsRepository = settingsRepository,
        sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase,
    ) {

    init {
        // Move on once the notification permission request has been answered
        viewModelScope.launch {
            // collectLatest cancels a handler still running when a newer permission state arrives.
            localNotificationResolver.observePermissionState().collectLatest {
                // Any other permission state is ignored, so this screen stays until the user
                // answers the request.
                if (it in listOf(
                        LocalNotificationResolver.PermissionState.GRANTED,
                        LocalNotificationResolver.PermissionState.REQUEST_DENIED
                    )
                ) {
                    pushNextScreen()
                }
            }
        }
    }

    private suspend fun pushNextScreen() {
        // A true config flag goes to the instruction screen, and false goes to program generation.
        val isEnabled = settingsRepository.isTodayEnabled()
        if (isEnabled) {
            pushScreen(NewOnboardingScreenType.NEW_OB_ML_INSTRUCTION)
        } else {
            pushScreen(NewOnboardingScreenType.NEW_OB_PROGRAM_GENERATION)
        }
    }

    fun continueClicked() {
        viewModelScope.launch {
            // The stored reminder is always switched on with the default weekdays, and it takes
            // its hour and minute from the current time state.
            profileRepository.updateProfile { user ->
                val time = timeState.value

                val newReminders = RemindersEntity(
                    hours = time.first,
                    isOn = true,
                    minutes = time.second,
                    weekdays = ReminderInfo.defaultDays
                )
                user.copy(reminders = newReminders)
            }
            val time = timeState.value
            // Hour 20 and minute 0 give two formatted parts joined by a colon, sent as the
            // reminder_time parameter.
            val timeString = "${time.first.formatTimeValue()}:${time.second.formatTimeValue()}"
            onAnswer(
                listOf(selectedDayTime.analyticsName),
                mapOf("reminder_button" to "set_reminder", "reminder_time" to timeString)
            )

            if (localNotificationResolver.isEnabled()) {
                pushNextScreen()
            } else {
                // A true result pushes nothing here, so navigation then depends on the init
                // observer seeing GRANTED or REQUEST_DENIED. On false, the permission is checked
                // again. It still being off opens the settings dialog, and otherwise the flow
                // moves on.
                if (!localNotificationResolver.requestPermission()) {
                    if (!localNotificationResolver.isEnabled()) {
                        pushScreen(GeneralScreenType.SETTINGS_NOTIFICATION_DIALOG)
                    } else {
                        pushNextScreen()
                    }
                }
            }
        }
    }

    override fun getScreenType() = NewOnboardingScreenType.NEW_OB_REMINDER

    /**
     * replay = 1 lets a collector that subscribes late still receive the last chosen slot.
     */
    private val _dayTimeFlow = MutableSharedFlow<ReminderDayTime>(replay = 1)
    val dayTimeFlow: SharedFlow<ReminderDayTime> = _dayTimeFlow

    /**
     * This starts at 0:00, not at the default slot's time, until a slot is chosen or setTime runs.
     */
    private val _timeState = MutableStateFlow(0 to 0)
    val timeState = _timeState.asStateFlow()

    /**
     * This is used only for the analytics answer, so it names AFTER_WAKING_UP until a slot is
     * chosen.
     */
    private var selectedDayTime: ReminderDayTime = ReminderDayTime.AFTER_WAKING_UP

    fun maybeLaterClicked() {
        viewModelScope.launch {
            // Stores true for the show-notification-permission preference before logging the
            // "later" answer and moving on.
            userPrefsRepository.saveShowNotificationPermission(true)
            onAnswer(
                listOf(selectedDayTime.analyticsName), mapOf(
                    "reminder_button" to "later",
                )
            )
            pushNextScreen()
        }
    }

    fun onDayTimeSelected(dayTime: ReminderDayTime) {
        viewModelScope.launch {
            // The last value is replayed to new collectors. Emit suspends only while a collector
            // has not yet taken the previous value, so the selection and time update after that.
            _dayTimeFlow.emit(dayTime)
            selectedDayTime = dayTime
            _timeState.value = dayTime.hours to dayTime.minutes

        }
    }


    /**
     * This changes only the time. The selected slot and dayTimeFlow keep their last value, so
     * analytics still report the earlier preset.
     */
    fun setTime(hour: Int, minute: Int) {
        _timeState.value = hour to minute
    }

    override val flowName: String get() = "When is a good time for your daily face yoga?"

    /**
     * Creation is delegated to BaseViewModelFactory, which gets its instances from the injected
     * Provider.
     */
    class ViewModelFactory @Inject constructor(provider: Provider<PelvaLiaReminderViewModel>) :
        ViewModelProvider.Factory by BaseViewModelFactory<PelvaLiaReminderViewModel>(provider)

}
