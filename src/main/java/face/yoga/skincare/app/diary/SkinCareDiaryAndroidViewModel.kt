/*
 * Backs the skin-care diary tab by feeding diary entries and interval dates from use cases into
 * LiveData inherited from DiaryViewModel. On creation it loads the entry for the current date.
 * Date clicks and the startup load share one job slot, and interval queries use another, so a new
 * request in either slot cancels the one before it. Results reach entryLiveData through
 * DiaryModelMapper, interval dates go to intervalDatesLiveData unchanged, and a failed use case
 * posts nothing.
 */
package face.yoga.skincare.app.diary

import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.diary.mapper.DiaryModelMapper
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.EntryScreenData
import face.yoga.skincare.domain.usecase.entry.GetCurrentDateUseCase
import face.yoga.skincare.domain.usecase.entry.GetEntryUseCase
import face.yoga.skincare.domain.usecase.entry.GetIntervalDatesUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import javax.inject.Inject

class SkinCareDiaryAndroidViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val pushScreenUseCase: PushScreenUseCase,
    private val getEntryUseCase: GetEntryUseCase,
    private val diaryModelMapper: DiaryModelMapper,
    private val getCurrentDateUseCase: GetCurrentDateUseCase,
    private val getIntervalDatesUseCase: GetIntervalDatesUseCase
) : DiaryViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    /**
     * Handle of the running interval request, replaced on each handleInterval call.
     */
    private var job: Job? = null

    private var entryJob: Job? = null

    init {
        observeEntry()
    }

    private fun observeEntry() {
        // Stored in entryJob, so a date click made before this startup load finishes cancels it.
        // Nothing is posted if the current date lookup fails.
        entryJob = viewModelScope.launch {
            getCurrentDateUseCase().onSuccessSuspend {
                getEntryUseCase.run(it).onSuccess {
                    entryLiveData.postValue(diaryModelMapper.map(it))
                }
            }
        }
    }

    override fun getScreenType() = TabScreenType.SKIN_CARE_DIARY

    override fun handleInterval(start: Long, end: Long) {
        // Only the latest interval request is kept running
        job?.cancel()
        job = viewModelScope.launch {
            getIntervalDatesUseCase(GetIntervalDatesUseCase.IntervalDatesParams(start, end)).onSuccess {
                intervalDatesLiveData.postValue(it)
            }
        }
    }

    override fun onDateClicked(date: Long) {
        // Only the latest date request is kept running, so an earlier one cannot overwrite it.
        entryJob?.cancel()
        entryJob = viewModelScope.launch {
            getEntryUseCase.run(date).onSuccess {
                // Throws CancellationException if this job was cancelled while the use case ran,
                // so the entry for a superseded date is not posted.
                ensureActive()
                entryLiveData.postValue(diaryModelMapper.map(it))
            }
        }
    }

    /**
     * Pushes the entry screen for the given date and leaves entryLiveData untouched.
     */
    override fun openEntryDiary(date: Long) { pushScreenUseCase(
        PushScreenUseCase.PushScreenRequest(
            screen = GeneralScreenType.ENTRY_DIARY,
            screenData = EntryScreenData(date)
        )
    ) }
}
