/*
 * Drives a progress screen that shows a sliding window of three calendar weeks of day cells and
 * the photo state of one selected day. On init, observeLocalDate listens for date changes,
 * rebuilds the weeks around today and selects today. Each change to selectedDate restarts
 * selectedPage. selectedPage observes that day's photo progress, refreshes the day marks in the
 * weeks and maps the result to a ProgressPhotoState. The single Calendar field is a shared cursor
 * that fillWeek, fetchWeeks and onPageChanged each reposition before use, so any new caller must
 * also set its time first.
 */
package face.yoga.skincare.app.progress

import analytics.ProgressScreenOpenedEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.CounterStore
import camera.FaceCapture
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.PhotoProgressEntity
import face.yoga.skincare.domain.logger.events.pelvalia.TakePhotoTappedAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.DeletePhotoScreenData
import face.yoga.skincare.domain.navigation.screendata.ProgressSourceScreenData
import face.yoga.skincare.domain.resolver.CameraPermissionResolver
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import progress.ProgressDay
import progress.ProgressWeek
import repository.PhotoProgressRepository
import repository.ProfileRepository
import util2.ContentReadinessSource
import util2.DateUtils
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class ProgressViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val cameraPermissionResolver: CameraPermissionResolver,
    private val cameraXManager: FaceCapture,
    private val photoProgressRepository: PhotoProgressRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val resourcesResolver: CounterStore,
    private val profileRepository: ProfileRepository,
) : BaseFragmentViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase,
), DefaultLifecycleObserver {

    /**
     * Holds the loaded weeks sorted by startMillis, normally three of them. It is emptied while
     * weeks are being rebuilt after a date change.
     */
    private val mutableWeeks: MutableStateFlow<List<ProgressWeek>> =
        MutableStateFlow(emptyList())
    val weeks: StateFlow<List<ProgressWeek>> = mutableWeeks.asStateFlow()

    /**
     * Acts as a mutable scratch cursor, not a fixed value. fillWeek leaves it one week past its
     * start, so callers reset timeInMillis before each use.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * Always holds a start-of-day timestamp, because the isToday checks compare it with
     * DateUtils.startOfDay of the current time by equality.
     */
    private val selectedDate = MutableStateFlow<Long>(
        DateUtils.startOfDay(System.currentTimeMillis()),
    )

    override fun getScreenType(): TabScreenType = TabScreenType.PROGRESS

    /**
     * transformLatest cancels observation of the previous date when a new one is selected. Each
     * repository emission first re-marks the weeks through updateWeeks and then builds the page
     * state.
     */
    val selectedPage: Flow<ProgressPhotoState> = selectedDate.filterNotNull().transformLatest { date ->
        emitAll(
            photoProgressRepository.observePhotoProgress(date)
                .onEach { updateWeeks(date) }
                .map { progress ->
                    val isToday = date == DateUtils.startOfDay(System.currentTimeMillis())
                    val photo = progress?.photo
                    // The today branch is checked first, so today shows the Today state even when
                    // it has no photo. Past or future days without a photo become Empty.
                    when {
                        isToday -> ProgressPhotoState.Today(
                            uri = photo,
                            avatarRes = resourcesResolver.getInt(
                                profileRepository.get()
                                    .avatar.imageName,
                            ),
                            isPermissionGranted = hasCameraPermission(),
                            timeMillis = date,
                        )

                        photo == null -> ProgressPhotoState.Empty(date)
                        else -> ProgressPhotoState.Filled(
                            photo,
                            timeMillis = date,
                        )
                    }
                },
        )
    }

    init {
        observeLocalDate()
    }

    /**
     * Walks the calendar a day at a time from startTime up to one week later, reading each day's
     * saved photo. For example, a Monday 00:00 start yields Monday to Sunday. A day matches today
     * only if startTime sits at start of day. Days after today are disabled.
     */
    private suspend fun fillWeek(startTime: Long): ProgressWeek {
        val today = DateUtils.startOfDay(System.currentTimeMillis())
        val days: MutableList<ProgressDay> = mutableListOf()
        calendar.timeInMillis = startTime
        calendar.add(Calendar.WEEK_OF_YEAR, 1)
        val endDate = calendar.timeInMillis
        calendar.timeInMillis = startTime
        while (calendar.timeInMillis < endDate) {
            val isToday = calendar.timeInMillis == today
            val progress: PhotoProgressEntity? =
                photoProgressRepository.getPhotoProgress(calendar.timeInMillis)
            val dayTimeMillis = calendar.timeInMillis
            days.add(
                ProgressDay(
                    time = dayTimeMillis,
                    isSelected = isToday,
                    isToday = isToday,
                    isEnabled = isToday || dayTimeMillis <= today,
                    isFilled = progress?.photo != null,
                ),
            )
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        // endMillis is the start of the last day, not the end of the week.
        return ProgressWeek(days = days, startMillis = startTime, endMillis = days.last().time)
    }

    private fun hasCameraPermission(): Boolean {
        return cameraPermissionResolver.isGranted()
    }

    private fun observeLocalDate() {
        viewModelScope.launch {
            // collectLatest cancels an unfinished rebuild if the date changes again. fetchWeeks
            // launches its own coroutine, so selectedDate is set without waiting for the weeks to
            // fill.
            ContentReadinessSource.CurrentDateFlow.observe().collectLatest {
                val today = DateUtils.startOfDay(System.currentTimeMillis())
                mutableWeeks.value = emptyList()
                fetchWeeks(today)
                selectedDate.value = today
            }
        }
    }

    private fun resetFirstDayOfWeek() {
        // Moves the cursor back to the locale's first weekday within the same week, e.g. a
        // Wednesday becomes that week's Monday when weeks start on Monday.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
    }

    /**
     * Re-reads the day's photo and marks that day as the only selected day across all loaded
     * weeks. If no loaded week contains the date, the weeks stay unchanged.
     */
    private suspend fun updateWeeks(dateMillis: Long) {
        val weeks = mutableWeeks.value.toMutableList()
        val updatedWeek = weeks.find { week ->
            week.days.any { day -> day.time == dateMillis }
        } ?: return
        val updatedDay = updatedWeek.days.find { day -> day.time == dateMillis } ?: return
        val progress: PhotoProgressEntity? =
            photoProgressRepository.getPhotoProgress(updatedDay.time)
        val isDayFilled = progress?.photo != null
        // Each week's days are rebuilt: the matching day becomes selected with the fresh filled
        // flag, and every other day is deselected.
        weeks.replaceAll { it.markWeek(dateMillis, isDayFilled, it) }
        mutableWeeks.value = weeks
    }

    private fun ProgressWeek.markWeek(
        date: Long,
        isDayFilled: Boolean,
        it: ProgressWeek,
    ): ProgressWeek {
        val updatedWeekDays = days.toMutableList()
        updatedWeekDays.replaceAll {
            it.markDay(date, isDayFilled, it)
        }
        return copy(days = updatedWeekDays)
    }

    /**
     * Called with the same day as both receiver and argument, and the time comparison uses the
     * argument.
     */
    private fun ProgressDay.markDay(
        date: Long,
        isFilled: Boolean,
        day: ProgressDay,
    ): ProgressDay {
        return if (day.time == date) {
            copy(isSelected = true, isFilled = isFilled)
        } else {
            day.copy(isSelected = false)
        }
    }

    private fun clearTimeFields() {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    /**
     * Builds the previous, current and next week around date and publishes them in chronological
     * order.
     */
    private fun fetchWeeks(date: Long) {
        viewModelScope.launch {
            val fetchedWeeks: MutableList<ProgressWeek> = mutableListOf()
            calendar.timeInMillis = DateUtils.startOfDay(date)
            // Clearing time and then snapping to the first weekday gives the week's midnight
            // start, which fillWeek needs for its day-equality checks.
            clearTimeFields()
            resetFirstDayOfWeek()
            val currentWeek = fillWeek(startTime = calendar.timeInMillis)
            // Restores the cursor from the current week's start, because fillWeek left it one week
            // ahead.
            calendar.timeInMillis = currentWeek.startMillis
            calendar.add(Calendar.WEEK_OF_YEAR, -1)
            val prevWeek = fillWeek(startTime = calendar.timeInMillis)
            calendar.timeInMillis = currentWeek.startMillis
            calendar.add(Calendar.WEEK_OF_YEAR, 1)
            val nextWeek = fillWeek(startTime = calendar.timeInMillis)
            fetchedWeeks.addAll(listOf(prevWeek, currentWeek, nextWeek))
            mutableWeeks.value = fetchedWeeks.sortedBy { it.startMillis }
        }
    }

    /**
     * Runs block only while camera permission is granted. Otherwise nothing happens and the caller
     * gets no signal.
     */
    fun runWithCameraXManager(block: (FaceCapture) -> Unit) {
        if (hasCameraPermission()) {
            block.invoke(cameraXManager)
        }
    }

    /**
     * Changing selectedDate restarts selectedPage, which in turn updates the selection marks in
     * the weeks.
     */
    fun onDayClicked(day: ProgressDay) {
        viewModelScope.launch {
            selectedDate.value = day.time
        }
    }

    // Keeps three weeks loaded: page 0 swaps the last week for an earlier one, page 2 the first week for a later one.
    suspend fun onPageChanged(position: Int) {
        val fetchedWeeks: MutableList<ProgressWeek> = mutableWeeks.value.toMutableList()
        // No paging is done while the weeks are empty during a rebuild. Position 1, the middle
        // page, leaves the window as it is.
        if (fetchedWeeks.isEmpty()) return
        if (position == 0) {
            calendar.timeInMillis = fetchedWeeks.first().startMillis
            calendar.add(Calendar.WEEK_OF_YEAR, -1)
            val prevWeek = fillWeek(startTime = calendar.timeInMillis)
            // With weeks A, B, C, this drops C and adds the week before A, giving the sorted order
            // A-1, A, B.
            fetchedWeeks.removeAt(fetchedWeeks.lastIndex)
            fetchedWeeks.add(prevWeek)
            mutableWeeks.value = fetchedWeeks.sortedBy { it.startMillis }
        } else if (position == 2) {
            calendar.timeInMillis = fetchedWeeks.last().startMillis
            calendar.add(Calendar.WEEK_OF_YEAR, 1)
            val nextWeek = fillWeek(startTime = calendar.timeInMillis)
            // With weeks A, B, C, this drops A and adds the week after C, giving B, C, C+1.
            fetchedWeeks.removeAt(0)
            fetchedWeeks.add(nextWeek)
            mutableWeeks.value = fetchedWeeks.sortedBy { it.startMillis }
        }
    }

    fun openProgressCamera() {
        pushScreen(
            screen = GeneralScreenType.PROGRESS_CAMERA,
            screenData = ProgressSourceScreenData(
                source = TakePhotoTappedAnalyticsEvent.TakePhotoSource.DIARY_TAB,
            ),
        )
    }

    /**
     * Reacts to the start of whatever lifecycle this view model is registered with, sending the
     * screen-opened analytics event each time it starts.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        viewModelScope.launch { sendCustomEventAnalyticsUseCase.run(ProgressScreenOpenedEvent()) }
    }

    /**
     * For today, this opens the edit dialog. For any other selected day, it opens the delete
     * dialog for that day's timestamp.
     */
    fun onPhotoActionClicked() {
        if (selectedDate.value == DateUtils.startOfDay(System.currentTimeMillis())) {
            pushScreen(screen = GeneralScreenType.EDIT_TODAY_PHOTO_DIALOG)
        } else {
            pushScreen(
                screen = GeneralScreenType.DELETE_PHOTO_DIALOG,
                screenData = DeletePhotoScreenData(
                    time = selectedDate.value,
                ),
            )
        }
    }

    /**
     * Builds instances through the injected Provider by delegating to BaseViewModelFactory.
     */
    class ProgressViewModelFactory @Inject constructor(
        provider: Provider<ProgressViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
