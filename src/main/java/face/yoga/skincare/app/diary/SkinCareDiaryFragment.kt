/*
 * Shows a diary calendar and, under it, one of three panels for the chosen date. Date clicks,
 * interval changes and panel buttons all pass epoch milliseconds to DiaryViewModel. The view model
 * answers through two LiveData streams: entryLiveData decides which panel is visible and fills it,
 * and intervalDatesLiveData marks the dates that have entries on the calendar. Observers and
 * listeners are set up in onViewCreated, after the base class has run.
 */
package face.yoga.skincare.app.diary

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseFragment
import face.yoga.skincare.app.databinding.SkinCareDiaryFragmentBinding
import face.yoga.skincare.app.diary.customview.DiaryParams
import face.yoga.skincare.app.diary.customview.calendar.IntervalDateListener
import face.yoga.skincare.app.diary.customview.calendar.OnDateClickListener
import face.yoga.skincare.app.diary.customview.calendar.copyCalendar
import face.yoga.skincare.app.utils.AppUtils.formatDate
import face.yoga.skincare.app.utils.hide
import face.yoga.skincare.app.utils.observeLiveData
import face.yoga.skincare.app.utils.show
import face.yoga.skincare.app.utils.viewBinding
import java.util.Calendar
import javax.inject.Inject

class SkinCareDiaryFragment : BaseFragment<DiaryViewModel, SkinCareDiaryFragmentBinding>() {

    /**
     * The viewModels delegate is lazy and reads this factory on first access, so it must be
     * injected before viewModel is first used.
     */
    @Inject
    lateinit var diaryViewModelFactory: DiaryViewModel.DiaryViewModelFactory

    override val layoutId: Int = R.layout.skin_care_diary_fragment

    override val viewModel by viewModels<DiaryViewModel> { diaryViewModelFactory }

    override val binding: SkinCareDiaryFragmentBinding by viewBinding {
        SkinCareDiaryFragmentBinding.bind(it)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers use viewLifecycleOwner, so updates stop when the fragment's view is
        // destroyed, even if the fragment itself lives on.
        observeData()
        observeFillDates()
        bindClickListeners()
        bindIntervalListener()
    }

    override fun injectDependencies() {
        appComponent
            .diaryBuilder()
            .build()
            .inject(this)
    }

    /**
     * Each show method makes exactly one of the three parts visible and hides the other two, so a
     * later state fully replaces an earlier one.
     */
    private fun showDefaultPart(data: DiaryResult.DefaultState) {
        binding.run {
            show(defaultPart.root)
            hide(featurePart.root)
            hide(fillPart.root)

            defaultPart.text.text = formatDate(requireContext(), data.date)
        }
    }

    /**
     * The Failure state uses featurePart, whose button opens an entry for the current time rather
     * than for the calendar's selected date.
     */
    private fun showFeaturePart(data: DiaryResult.Failure) {
        binding.run {
            hide(defaultPart.root)
            show(featurePart.root)
            hide(fillPart.root)

            featurePart.text.text = formatDate(requireContext(), data.date)
        }
    }

    private fun showFilledPart(data: DiaryResult.DiaryEntryModel) {
        binding.run {
            hide(defaultPart.root)
            hide(featurePart.root)
            show(fillPart.root)

            fillPart.run {
                // Fields are cleared before new params are set, so values from a previously shown
                // entry do not remain in this reused view.
                diaryParams.resetAllFields()
                diaryParams.setDiaryParams(
                    DiaryParams(
                        data.feels,
                        data.skinTypes,
                        data.sleepHours,
                        data.food,
                        data.stressful,
                        data.otherSymptoms
                    )
                )

                title.text = formatDate(requireContext(), data.date)

                // An empty URI string means the entry has no photo, and a placeholder drawable is
                // shown instead.
                if (data.imageUri.isEmpty()) {
                    photo.setImageResource(R.drawable.ic_diary_add_photo)
                } else {
                    photo.setImageURI(Uri.parse(data.imageUri))
                }

                // The notes subtitle and text are shown or hidden together, so an empty note
                // leaves no orphaned heading.
                if (data.notes.isEmpty()) {
                    hide(textNotesSubtitle)
                    hide(textNotes)
                } else {
                    show(textNotesSubtitle)
                    show(textNotes)
                    textNotes.text = data.notes
                }
            }
        }
    }

    private fun observeData() {
        viewModel
            .entryLiveData
            .observeLiveData(viewLifecycleOwner) { result ->
                when (result) {
                    is DiaryResult.DefaultState -> showDefaultPart(result)
                    is DiaryResult.Failure -> showFeaturePart(result)
                    is DiaryResult.DiaryEntryModel -> showFilledPart(result)
                }
            }
    }

    private fun observeFillDates() {
        viewModel
            .intervalDatesLiveData
            .observeLiveData(viewLifecycleOwner) { fillDates ->
                binding.calendar.markFilledDates(toCalendars(fillDates))
            }
    }

    /**
     * Each change of the calendar's visible interval sends both bounds as millis, and the view
     * model replies through intervalDatesLiveData.
     */
    private fun bindIntervalListener() {
        binding.calendar.setIntervalDateListener(object : IntervalDateListener {
            override fun onIntervalChanged(
                startIntervalCalendar: Calendar,
                endIntervalCalendar: Calendar
            ) {
                viewModel.handleInterval(
                    startIntervalCalendar.timeInMillis,
                    endIntervalCalendar.timeInMillis
                )
            }
        })
    }

    private fun bindClickListeners() {
        binding.run {
            calendar.setOnDateClickListener(object : OnDateClickListener {
                override fun onDateClick(calendar: Calendar) {
                    viewModel.onDateClicked(calendar.toMillis())
                }
            })
            defaultPart.button.setOnClickListener {
                // The button and the action both open the entry for whichever date the calendar
                // currently has selected.
                viewModel.openEntryDiary(binding.calendar.selectedDate.toMillis())
            }
            defaultPart.action.setOnClickListener {
                viewModel.openEntryDiary(binding.calendar.selectedDate.toMillis())
            }
            featurePart.button.setOnClickListener {
                viewModel.openEntryDiary(Calendar.getInstance().toMillis())
            }
            fillPart.button.setOnClickListener {
                viewModel.openEntryDiary(binding.calendar.selectedDate.toMillis())
            }
        }
    }

    private fun Calendar.toMillis() = timeInMillis

    // Each timestamp gets its own copy of the current calendar.
    private fun toCalendars(dates: List<Long>): List<Calendar> {
        // A single current-time Calendar serves as the template for every copy. For input [a, b]
        // the result is two separate Calendars set to a and b, and an empty list yields an empty
        // list.
        val time = Calendar.getInstance()
        return dates.map { ms ->
            copyCalendar(time).also { c -> c.timeInMillis = ms }
        }
    }
}
