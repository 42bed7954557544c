package face.yoga.skincare.app.diary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase

/** The skin diary: a week calendar over the chosen day's entry. */
abstract class DiaryViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    /** The chosen day's entry. */
    val entryLiveData = MutableLiveData<DiaryResult>()

    /** The days of the calendar's range that have an entry. */
    val intervalDatesLiveData = MutableLiveData<List<Long>>()

    /** The calendar shows the days from [start] to [end]. */
    abstract fun handleInterval(start: Long, end: Long)

    abstract fun onDateClicked(date: Long)

    /** Opens the entry of the day [date] for editing. */
    abstract fun openEntryDiary(date: Long)

    class DiaryViewModelFactory @Inject constructor(
        provider: Provider<DiaryViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
