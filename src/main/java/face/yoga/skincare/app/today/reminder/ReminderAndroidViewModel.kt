/*
 * Backs the reminder settings screen. On creation it sends a rate-us show event, reads whether
 * system notifications are on, and loads the saved reminder into a one-shot state event. That
 * event's current value also serves as the screen state read by back-press and toggle handling,
 * and it stays null until loading succeeds. Saving parses the chosen time and runs the cancel-all
 * reminder use case. It then stores the new reminder info and schedules one notification per
 * selected day before navigating on as skip does.
 */
package face.yoga.skincare.app.today.reminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.ReminderInfoEntity
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.result.ReminderResult
import face.yoga.skincare.domain.navigation.screendata.ReminderScreenData
import face.yoga.skincare.domain.usecase.analytics.SendShowRateUsEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.ReturnResultAction as PopScreenWithResultUseCase
import face.yoga.skincare.domain.usecase.navigation.PushLoginScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.reminder.CancelAllRemindersUseCase
import face.yoga.skincare.domain.usecase.reminder.GetReminderInfoUseCase
import face.yoga.skincare.domain.usecase.reminder.GetReminderLocalNotificationUseCase
import face.yoga.skincare.domain.usecase.reminder.IsNotificationsEnabledUseCase
import face.yoga.skincare.domain.usecase.reminder.ScheduleReminderNotificationUseCase
import face.yoga.skincare.domain.usecase.reminder.SetReminderInfoUseCase
import kotlinx.coroutines.launch
import java.util.Calendar

class ReminderAndroidViewModel(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val screenData: ReminderScreenData,
    private val sendShowRateUsEventUseCase: SendShowRateUsEventUseCase,
    private val setReminderInfoUseCase: SetReminderInfoUseCase,
    private val getReminderInfoUseCase: GetReminderInfoUseCase,
    private val scheduleReminderNotificationUseCase: ScheduleReminderNotificationUseCase,
    private val cancelAllRemindersUseCase: CancelAllRemindersUseCase,
    private val popScreenWithResultUseCase: PopScreenWithResultUseCase,
    private val isNotificationsEnabledUseCase: IsNotificationsEnabledUseCase,
    private val getReminderLocalNotificationUseCase: GetReminderLocalNotificationUseCase,
    private val pushLoginScreenUseCase: PushLoginScreenUseCase
) : ReminderViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    companion object {
        /**
         * Default 21:00, used only when the saved reminder is set but has no days.
         */
        private val DEFAULT_HOURS = 21
        private val DEFAULT_MINUTES = 0
    }

    /**
     * Filled once during init and never refreshed here.
     */
    private val notificationEnabledLiveData = MutableLiveData<Boolean>()
    private val saveEnabledLiveData = MutableLiveData(true)
    private val sourceLiveData = MutableLiveData(screenData.source)
    /**
     * Both the one-shot event and the current state; null until setInitialReminderData succeeds.
     */
    private val stateEvent = SingleLiveEvent<ReminderState>()

    override val screenType: GeneralScreenType get() = GeneralScreenType.REMINDER
    override val notificationEnabled: LiveData<Boolean> get() = notificationEnabledLiveData
    override val saveEnabled: LiveData<Boolean> get() = saveEnabledLiveData
    override val source: LiveData<ReminderScreenData.Source> get() = sourceLiveData
    override val state: SingleLiveEvent<ReminderState> get() = stateEvent

    /**
     * One Calendar reused by every calcTimeMillis call, which resets it to now each time.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Order matters: the data load must start here so stateEvent has a value before later handlers
     * read it.
     */
    init {
        sendRateUsShowEvent()
        checkIsNotificationEnabled()
        setInitialReminderData()
    }

    override fun onBackPressed() {
        // Null state (not loaded yet) or empty days both report settingsConfigured = false.
        val daysIndexes = stateEvent.value?.daysIndexes
        popScreenWithResultUseCase.run(ReminderResult(settingsConfigured = daysIndexes.isNullOrEmpty().not()))
    }

    override fun daysSelected(days: List<Int>) {
        // With no days selected, saving is only allowed when a known state is not enabled
        saveEnabledLiveData.value = days.isNotEmpty() || stateEvent.value?.isEnabled == false
    }

    override fun notificationToggled(isEnabled: Boolean) {
        // Turning on restores the default days and turning off clears them.
        val daysIndexes = if (isEnabled) ReminderState.defaultDays() else emptyList()
        // copy keeps isEnabled as loaded, and a null state stays null. So turning off a reminder
        // loaded as enabled leaves empty days and, through daysSelected, saveEnabled false.
        stateEvent.value = stateEvent.value?.copy(daysIndexes = daysIndexes, isSaveBtnEnabled = isEnabled)
        daysSelected(daysIndexes)
    }

    override fun saveButtonClicked(daysIndexes: List<Int>, timeString: String) {
        // When system notifications are off, only the settings dialog is pushed and nothing is
        // cancelled or saved.
        isNotificationsEnabledUseCase.run()
            .onSuccess { isEnabled ->
                if (isEnabled.not()) pushScreen(GeneralScreenType.SETTINGS_NOTIFICATION_DIALOG)
                else viewModelScope.launch {
                    // Parsed before cancelling, so a malformed time string throws before existing
                    // reminders are touched.
                    val reminderInfo = createReminderInfo(daysIndexes, timeString)
                    // Clearing first keeps days dropped from the new selection from firing.
                    cancelAllRemindersUseCase.run()
                        .onSuccessSuspend {
                            setReminderInfoUseCase.run(reminderInfo)
                                .onSuccess {
                                    for (dayIndex in daysIndexes) {
                                        // Each index is used directly as Calendar.DAY_OF_WEEK, so
                                        // it must be 1 to 7.
                                        val timeMillis = calcTimeMillis(
                                            dayOfWeek = dayIndex,
                                            hours = reminderInfo.hours,
                                            minutes = reminderInfo.minutes
                                        )

                                        // Each day gets its own notification content, and a failed
                                        // lookup skips only that day.
                                        getReminderLocalNotificationUseCase.run(dayIndex)
                                            .onSuccess {
                                                scheduleReminderNotificationUseCase.run(timeMillis to it)
                                            }
                                    }
                                }

                            // Runs once the cancel succeeds, whether or not storing the info
                            // succeeded, so the user always moves on after a cancel.
                            skipClicked()
                        }
                }
            }
    }

    override fun skipClicked() {
        viewModelScope.launch {
            // Source PP leads to login; every other source leads to settings.
            if (screenData.source == ReminderScreenData.Source.PP) {
                pushLoginScreenUseCase.run()
            } else {
                pushScreen(GeneralScreenType.SETTINGS)
            }
        }
    }

    private fun checkIsNotificationEnabled() {
        isNotificationsEnabledUseCase.run()
            .onSuccess {
                notificationEnabledLiveData.value = it
            }
    }

    private fun createReminderInfo(daysIndexes: List<Int>, time: String): ReminderInfoEntity {
        // For example, "21:30" gives 21 and 30. Without a colon, first and last are the whole
        // string, so "9" becomes 9:09. Non-numeric parts make toInt throw.
        val hours = time.split(":").first()
        val minutes = time.split(":").last()

        return ReminderInfoEntity(
            daysIndexes = daysIndexes,
            hours = hours.toInt(),
            minutes = minutes.toInt(),
            isSet = true,
            creationTimeMillis = System.currentTimeMillis()
        )
    }

    /**
     * Every call resets the shared Calendar to the current time, and a time already passed this
     * week moves to the next week. Day, hour and minute are overwritten each time, so one result never depends on
     * the day set before it. dayOfWeek must be a Calendar day constant (1 to 7).
     */
    private fun calcTimeMillis(dayOfWeek: Int, hours: Int, minutes: Int): Long {
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek)
        calendar.set(Calendar.HOUR_OF_DAY, hours)
        calendar.set(Calendar.MINUTE, minutes)
        calendar.set(Calendar.SECOND, 0)
        // Example: now is Wednesday 22:00 and the target is Wednesday (4) at 21:00. The set time
        // is earlier, so seven days are added and the result is next Wednesday at 21:00. An exact
        // match also rolls forward because of <=.
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 7)
        }

        return calendar.timeInMillis
    }

    private fun sendRateUsShowEvent() {
        viewModelScope.launch {
            // Fire-and-forget; its result is ignored.
            sendShowRateUsEventUseCase.run()
        }
    }

    private fun setInitialReminderData() {
        viewModelScope.launch {
            // On failure the state is never set and stays null.
            getReminderInfoUseCase.run()
                .onSuccess { entity ->
                    stateEvent.value = when {
                        // A saved reminder with days is restored as is, and saving stays enabled
                        // by ReminderState's default.
                        entity.isSet && entity.daysIndexes.isNotEmpty() -> ReminderState(
                            daysIndexes = entity.daysIndexes,
                            hours = entity.hours,
                            minutes = entity.minutes,
                            isEnabled = entity.isSet
                        )

                        // Set but with no days: the default time is shown and the save button is
                        // disabled.
                        entity.isSet -> ReminderState(
                            daysIndexes = entity.daysIndexes,
                            hours = DEFAULT_HOURS,
                            minutes = DEFAULT_MINUTES,
                            isEnabled = entity.isSet,
                            isSaveBtnEnabled = false
                        )

                        else -> ReminderState()
                    }
                }
        }
    }

}
