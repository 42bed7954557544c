/*
 * Runs an onboarding step where the user first picks a part of the day for a reminder and then an
 * exact clock time. The four cards are paired with ReminderDayTime values, and a tap sends the
 * choice to the view model. The view model's dayTimeFlow then hides the other cards, locks all of
 * them, and shows the time card, the two text options and the continue button. timeState drives
 * the time shown in the device's 12- or 24-hour style, and the time picker writes a new value back
 * through setTime.
 */
package face.yoga.skincare.app.pelvalia.reminder

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.SelectionCardsBinding
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.common.ui.view.OptionTwoIconsView
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.resources5.LayoutIds
import app.resources5.StringResources
import face.yoga.skincare.app.R.style as Style

class PelvaLiaReminderFragment :
    NewOnboardingBaseFragment<PelvaLiaReminderViewModel, SelectionCardsBinding>() {
    override val binding by viewBindingFragment { SelectionCardsBinding.bind(it) }

    @Inject
    lateinit var viewModelFactory: PelvaLiaReminderViewModel.ViewModelFactory

    override val layoutRes = LayoutIds.new_ob_reminder_fragment

    override val viewModel: PelvaLiaReminderViewModel by viewModels { viewModelFactory }

    /**
     * The viewModels delegate reads viewModelFactory lazily, so this injection must happen before
     * viewModel is first touched.
     */
    override fun initialize() {
        appComponent
            .newOnboardingComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // One map serves both the observer and the click listeners, so each card stays tied to the
        // same ReminderDayTime in both places.
        val dayTimeMap =
            mapOf(
                ReminderDayTime.AFTER_WAKING_UP to binding.cardWalkingUp,
                ReminderDayTime.AFTER_BREAKFAST to binding.cardBreakfast,
                ReminderDayTime.AFTERNOON to binding.cardAfternoon,
                ReminderDayTime.BEFORE_SLEEP to binding.cardBeforeSleep,
            )

        observeViewModel(dayTimeMap)
        setupClickListeners(dayTimeMap)
    }

    private fun observeViewModel(dayTimeMap: Map<ReminderDayTime, OptionTwoIconsView>) {
        val timeFlow = viewModel.timeState
        val timeOwner = viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        timeOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from the flow's
            // current value when it returns.
            timeOwner.repeatOnLifecycle(state) {
                timeFlow.collect { (hour, minute) ->
                    val isNot24HourFormat = !DateFormat.is24HourFormat(requireActivity().applicationContext)

                    val formattedText =
                        when {
                            !isNot24HourFormat ->
                                getString(StringResources.reminder_time_format, hour, minute)
                            // In 12-hour mode 13:05 becomes 1 with the pm suffix, 12:30 stays 12
                            // pm, and 0:15 becomes 12 am through the else branch.
                            hour >= 12 -> {
                                val pmHour = if (hour > 12) hour - 12 else hour
                                getString(StringResources.reminder_time_format, pmHour, minute) +
                                    getString(StringResources.pm)
                            }
                            else -> {
                                getString(StringResources.reminder_time_format, if (hour == 0) 12 else hour, minute) +
                                    getString(StringResources.am)
                            }
                        }
                    binding.textTime.text = formattedText
                }
            }
        }

        val dayTimeFlow = viewModel.dayTimeFlow
        val dayTimeOwner = viewLifecycleOwner
        dayTimeOwner.lifecycleScope.launch {
            dayTimeOwner.repeatOnLifecycle(state) {
                dayTimeFlow.collect { reminderDayTime ->
                    // Only the chosen card stays visible, and none of them can be picked again
                    dayTimeMap.forEach { (t, u) ->
                        u.visibility = if (t == reminderDayTime) View.VISIBLE else View.GONE
                        u.isClickable = false
                        u.setOnClickListener(null)
                    }
                    // These views and the enabled continue button appear only after a day time has
                    // been emitted, so the user cannot continue before choosing one.
                    binding.cardPicker.visibility = View.VISIBLE
                    binding.textPerfect.visibility = View.VISIBLE
                    binding.textMaybe.visibility = View.VISIBLE
                    binding.continueButton.isEnabled = true
                }
            }
        }
    }

    private fun setupClickListeners(dayTimeMap: Map<ReminderDayTime, View>) {
        binding.continueButton.setOnClickListener {
            viewModel.continueClicked()
        }

        binding.cardPicker.setOnClickListener {
            showTimePicker()
        }

        binding.textMaybe.setOnClickListener {
            viewModel.maybeLaterClicked()
        }

        dayTimeMap.forEach { (reminderDayTime, dayTime) ->
            dayTime.setOnClickListener {
                // The card is marked activated right away, before the flow reacts and hides the
                // other cards.
                dayTime.isActivated = true
                viewModel.onDayTimeSelected(reminderDayTime)
            }
        }
    }

    private fun showTimePicker() {
        val is24HourFormat = DateFormat.is24HourFormat(requireActivity().applicationContext)
        val materialTimePicker =
            MaterialTimePicker.Builder()
                .setTheme(Style.Luvly_TimePicker)
                .setHour(viewModel.timeState.value.first)
                .setMinute(viewModel.timeState.value.second)
                .setTimeFormat(if (is24HourFormat) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
                .build()

        // Only the confirm button stores a time, so cancelling or dismissing the picker leaves
        // timeState unchanged.
        materialTimePicker.addOnPositiveButtonClickListener {
            viewModel.setTime(materialTimePicker.hour, materialTimePicker.minute)
        }

        // The dialog is shown in the parent fragment manager under a fixed tag.
        materialTimePicker.show(parentFragmentManager, "TIME_PICKER_TAG")
    }

    private companion object
}
