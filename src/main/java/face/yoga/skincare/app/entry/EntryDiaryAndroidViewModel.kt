/*
 * Backs the diary entry screen. On creation it loads the entry for the date in EntryScreenData and
 * publishes it as a UI model plus an optional photo path. A photo from the diary camera screen
 * comes back through onScreenResult and replaces that path. Saving maps the UI model back to an
 * entity, stores it and then closes the screen with an EntryDiaryResult. Closing returns the same
 * result without storing anything.
 */
package face.yoga.skincare.app.entry

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.diary.DiaryResult
import face.yoga.skincare.app.diary.DiaryResult.DiaryEntryModel
import face.yoga.skincare.app.diary.mapper.DiaryEntryMapper
import face.yoga.skincare.app.diary.mapper.DiaryModelMapper
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.entity.diaryentry.DiaryEntry
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.result.CameraScreenResult
import face.yoga.skincare.domain.navigation.result.EntryDiaryResult
import face.yoga.skincare.domain.navigation.screendata.EntryScreenData
import face.yoga.skincare.domain.usecase.entry.GetEntryUseCase
import face.yoga.skincare.domain.usecase.entry.SetEntryUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.ReturnResultAction as PopScreenWithResultUseCase
import navigation2.PushScreenUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class EntryDiaryAndroidViewModel @Inject constructor(
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    popScreenUseCase: PopScreenUseCase,
    private val popScreenWithResultUseCase: PopScreenWithResultUseCase,
    private val setEntryUseCase: SetEntryUseCase,
    private val getEntryUseCase: GetEntryUseCase,
    private val screenData: EntryScreenData,
    private val diaryModelMapper: DiaryModelMapper,
    private val diaryEntryMapper: DiaryEntryMapper
) : EntryDiaryViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
) {
    override val modelEvents = SingleLiveEvent<DiaryResult>()
    override val photoPath = MutableLiveData<String?>()
    override fun getScreenType() = GeneralScreenType.ENTRY_DIARY

    init {
        initEntry()
    }

    private fun initEntry() {
        viewModelScope.launch {
            // Only success is handled, so on failure neither modelEvents nor photoPath is set.
            getEntryUseCase.run(screenData.date).onSuccess { diaryEntry ->
                modelEvents.value = diaryModelMapper.map(diaryEntry)
                // The photo is read only from a FillDiaryEntry; for other entry kinds photoPath
                // keeps its current value.
                if (diaryEntry is DiaryEntry.FillDiaryEntry) {
                    photoPath.value = diaryEntry.photo
                }
            }
        }
    }

    override fun onScreenResult(result: ScreenNavigator.Result) {
        when (result) {
            is CameraScreenResult -> {
                // A null image keeps the current photo path, and the when ignores other result
                // types.
                result.image?.let {
                    photoPath.value = it
                }
            }
        }
    }

    override fun onCloseClicked() {
        // This is the same result a save returns, so the caller gets an EntryDiaryResult whether
        // or not anything was stored.
        popScreenWithResultUseCase.run(EntryDiaryResult())
    }

    override fun onCameraClicked() {
        pushScreen(GeneralScreenType.DIARY_CAMERA)
    }

    override fun onSaveClicked(model: DiaryEntryModel) {
        viewModelScope.launch {
            val entity = diaryEntryMapper.toEntity(model)
            setEntryUseCase.run(entity)
            // This runs after setEntryUseCase.run returns in the same coroutine, so the screen
            // closes only once the store call has finished.
            popScreenWithResultUseCase.run(EntryDiaryResult())
        }
    }
}
