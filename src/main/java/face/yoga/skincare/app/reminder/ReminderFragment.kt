/*
 * Drives a reminder settings screen with an on/off switch, a day selector, hour, minute and AM/PM
 * pickers, and a save button. The injected factory builds the view model, whose LiveData streams
 * enable the save button, pick which controls are visible and fill the pickers. Each reminder
 * state that arrives rebuilds the picker ranges and then sets their values from a 24-hour time.
 * Pressing save reads the pickers back, turns a 12-hour choice into a 24-hour hour, formats the
 * time with a string resource and passes it with the checked day indexes to the view model.
 */
package face.yoga.skincare.app.reminder

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.binding.ReminderSettingsBinding
import face.yoga.skincare.app.utils.hide
import face.yoga.skincare.app.utils.show
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.navigation.screendata.ReminderScreenData
import app.resources5.LayoutIds
import app.resources5.StringResources
import javax.inject.Inject

class ReminderFragment : BaseParamsFragment<ReminderViewModel, ReminderSettingsBinding>() {
    @Inject
    lateinit var reminderViewModelFactory: ReminderViewModel.Factory

    override val layoutRes: Int = LayoutIds.reminder_fragment

    override val binding: ReminderSettingsBinding by viewBindingFragment {
        ReminderSettingsBinding.bind(it)
    }

    /**
     * The lazy delegate reads reminderViewModelFactory the first time the view model is used, so
     * initialize must have injected it by then, or the lateinit access throws.
     */
    private val viewModelLazy: ReminderViewModel by viewModels {
        reminderViewModelFactory
    }

    override val viewModel: ReminderViewModel
        get() = viewModelLazy

    override fun initialize() {
        appComponent
            .reminderComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSaveButton()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Both this stream and saveEnabled write to saveButton.isEnabled, so the value emitted
        // last decides the button state.
        viewModel.notificationsEnabled.observeNonNull(viewLifecycleOwner) {
            binding.saveButton.isEnabled = it
        }
        viewModel.saveEnabled.observeNonNull(viewLifecycleOwner, {
            binding.saveButton.isEnabled = it
        })
        // SETTINGS shows the switch group and toolbar, and PP shows the skip text; any other
        // source hides all three.
        viewModel.source.observeNonNull(viewLifecycleOwner, {
            setGroupVisibility(it == ReminderScreenData.Source.SETTINGS)
            setToolbarVisibility(it == ReminderScreenData.Source.SETTINGS)
            setSkipVisibility(it == ReminderScreenData.Source.PP)
        })
        viewModel.reminderState.observeNonNull(viewLifecycleOwner, {
            binding.getRemindersSwitch.isChecked = it.isGetReminders
            setTime(it.hours, it.minutes)
            binding.reminderDays.setDays(it.days) {
                viewModel.updateSaveEnabled(it)
            }
            // Day toggles can only be tapped while reminders are enabled, and the switch listener
            // updates this again later.
            binding.reminderDays.setAllClickable(it.isGetReminders)
        })
    }
    
    private fun setupSaveButton() {
        binding.saveButton.setOnClickListener {
            val days = binding.reminderDays.getCheckedDaysIndexes()

            // The clock format is checked when the button is clicked, so it follows the device
            // setting at that moment.
            val time = if (DateFormat.is24HourFormat(requireActivity().applicationContext)) {
                getString(
                    StringResources.reminder_time_format,
                    binding.hourPicker.value,
                    binding.minutePicker.value
                )
            } else {
                // Converts the 12-hour picker value back to a 24-hour value
                val hours = when (DayPart.entries[binding.dayPartPicker.value]) {
                    DayPart.AM -> {
                        // Midnight is picked as 12 AM, and 12 % 12 gives 0, while 1 to 11 stay
                        // unchanged.
                        binding.hourPicker.value % 12
                    }
                    DayPart.PM -> {
                        // 12 PM maps to 12 % 12 + 12 = 12, and 3 PM maps to 15.
                        binding.hourPicker.value % 12 + 12
                    }
                }
                getString(
                    StringResources.reminder_time_format,
                    hours,
                    binding.minutePicker.value
                )
            }
            viewModel.onSaveRequested(days, time)
        }
    }

    private fun setTime(hours: Int, minutes: Int) {
        val is24HourDateFormat = DateFormat.is24HourFormat(requireActivity().applicationContext)

        // Ranges are set before the values below, so each value is assigned within the picker's
        // current bounds.
        setMinutePicker()
        setHourPicker(is24HourDateFormat)
        setAmPmPickerVisibility(is24HourDateFormat)

        with(binding) {
            minutePicker.value = minutes
            if (is24HourDateFormat) {
                hourPicker.value = hours
            } else {
                if(hours >= 12) {
                    // This maps 0..23 onto 1..12: 0 gives (0+11)%12+1 = 12, 13 gives 1, and 12
                    // gives 12, so noon and midnight both show as 12.
                    hourPicker.value = (hours + 11) % 12 + 1
                    dayPartPicker.value = DayPart.PM.ordinal
                } else {
                    hourPicker.value = (hours + 11) % 12 + 1
                    dayPartPicker.value = DayPart.AM.ordinal
                }
            }
        }

    }

    private fun setGroupVisibility(isVisible: Boolean) {
        with(binding) {
            getRemindersGroup.isVisible = isVisible
            if (isVisible) {
                // The listener is attached only when the group is shown, and it reports the toggle
                // and turns day taps on or off.
                getRemindersSwitch.setOnCheckedChangeListener { _, isSelected ->
                    viewModel.onReminderToggled(isSelected)
                    reminderDays.setAllClickable(isSelected)
                }
            }
        }
    }

    private fun setToolbarVisibility(isVisible: Boolean) {
        binding.toolbar.isVisible = isVisible
        if (isVisible) {
            configToolbarWithNavController(binding.toolbar)
        }
    }

    private fun setSkipVisibility(isVisible: Boolean) {
        with(binding.skipText) {
            this.isVisible = isVisible
            // The click listener is attached even while the text is hidden.
            setOnClickListener(::onSkipClicked)
        }
    }

    private fun onSkipClicked(view: View) {
        viewModel.onSkipClicked()
    }

    private fun setHourPicker(is24HourDateFormat: Boolean) {
        with(binding.hourPicker) {
            // The 12-hour wheel runs 1..12 and the 24-hour wheel runs 0..23.
            minValue = if (!is24HourDateFormat) 1 else 0
            maxValue = if (is24HourDateFormat) HOURS_TIME_24H_FORMAT_MAX else HOURS_TIME_12H_FORMAT_MAX
            // This must follow the min and max assignments, because the labels are built from that
            // range.
            zeroPadValueRange()
            wrapSelectorWheel = true
            // Blocking descendants keeps the picker's inner text field from taking focus, so
            // values change only by scrolling.
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
    }

    private fun setMinutePicker() {
        with(binding.minutePicker) {
            minValue = MINUTE_PICKER_MIN_VALUE
            maxValue = MINUTE_PICKER_MAX_VALUE
            zeroPadValueRange()
            wrapSelectorWheel = true
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
    }

    private fun setAmPmPickerVisibility(is24HourDateFormat: Boolean) {
        with(binding.dayPartPicker) {
            if (is24HourDateFormat) {
                hide()
            } else {
                show()
                // Index 0 is AM and index 1 is PM, matching the DayPart ordinals that the save
                // handler reads back.
                minValue = MINUTE_PICKER_MIN_VALUE
                maxValue = DayPart.values().size - 1
                val pickerValues = arrayOf(context.getString(StringResources.am), context.getString(StringResources.pm))
                displayedValues = pickerValues
            }
        }
    }

    // Shows values below ten with a leading zero
    private fun NumberPicker.zeroPadValueRange() {
        // The label array has exactly one entry per value in minValue..maxValue, as
        // displayedValues requires; for example, minutes 0..59 show as "00".."59".
        val range = IntRange(minValue, maxValue)
        displayedValues = range.map { value ->
            if (value < TEN) {
                "0$value"
            } else {
                value.toString()
            }
        }.toTypedArray()
    }

    companion object {
        private const val HOURS_TIME_24H_FORMAT_MAX = 23
        private const val HOURS_TIME_12H_FORMAT_MAX = 12
        private const val MINUTE_PICKER_MIN_VALUE = 0
        private const val MINUTE_PICKER_MAX_VALUE = 59
        private const val TEN = 10
    }

    /**
     * The ordinals 0 and 1 are the values stored in dayPartPicker, so the enum order must match
     * the order of the labels set in setAmPmPickerVisibility.
     */
    private enum class DayPart {
        AM, PM
    }
}
