/*
 * Screen for editing a reminder's enabled state, time and days, driven by ReminderViewModel's
 * LiveData. The source value decides which controls are shown. reminderData fills the switch, the
 * time text and the day row. The save button sends the checked days plus the displayed time text
 * back to the view model.
 */
package face.yoga.skincare.app.today.reminder

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TimePicker
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.ReminderFragmentBinding
import face.yoga.skincare.app.utils.LiveDataUtils
import face.yoga.skincare.app.utils.showTimePicker
import face.yoga.skincare.app.utils.viewBinding
import face.yoga.skincare.domain.navigation.screendata.ReminderScreenData
import javax.inject.Inject

class ReminderFragment : BaseViewModelFragment<ReminderViewModel, ReminderFragmentBinding>(),
    TimePickerDialog.OnTimeSetListener {

    /**
     * Must be injected before viewModel is first read, because the viewModels delegate asks this
     * factory to create it.
     */
    @Inject
    lateinit var reminderViewModelFactory: ReminderViewModel.Factory

    override val viewModel: ReminderViewModel by viewModels { reminderViewModelFactory }

    override val binding: ReminderFragmentBinding by viewBinding(ReminderFragmentBinding::bind)

    override val layoutId: Int = R.layout.reminder_fragment

    override fun injectDependencies() {
        appComponent().reminderComponentBuilder().fragment(this).build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSaveButton()
        observeViewModel()
    }

    /**
     * Only updates the shown text; the chosen time reaches the view model when save reads textTime
     * back.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        with(binding) { textTime.text = getString(R.string.reminder_time_format, hourOfDay, minute) }
    }

    private fun setIconVisible(isVisible: Boolean) {
        with(binding) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            imageBack.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
            if (isVisible) {
                imageBack.setOnClickListener { viewModel.onBackClicked() }
            }
        }
    }

    private fun setLinkVisible(isVisible: Boolean) {
        with(binding.textLink) {
            visibility = if (isVisible) View.VISIBLE else View.GONE
            setOnClickListener { viewModel.onLinkClicked() }
        }
    }

    private fun setGetRemindersVisible(isVisible: Boolean) {
        with(binding) {
            switchGetReminders.visibility = if (isVisible) View.VISIBLE else View.GONE
            textGetReminders.visibility = if (isVisible) View.VISIBLE else View.GONE
            imageContainerGetReminder.visibility = if (isVisible) View.VISIBLE else View.GONE
            if (isVisible) {
                switchGetReminders.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.onRemindersEnabledChanged(isChecked)
                    // Toggling reminders also locks or unlocks the day boxes, so days can only be
                    // changed while reminders are on.
                    reminderDaysLayout.setChildrenClickable(isChecked)
                }
            }
        }
    }

    private fun updateTime(hours: Int, minutes: Int) {
        with(binding.textTime) {
            text = getString(R.string.reminder_time_format, hours, minutes)
            // The picker opens at the hours and minutes captured here, which come from the latest
            // reminderData emission rather than the last picked time.
            setOnClickListener { requireContext().showTimePicker(this@ReminderFragment, hours, minutes) }
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            LiveDataUtils.observe(isSaveEnabled(), viewLifecycleOwner) { binding.buttonSave.isEnabled = it }
            // Both LiveData write the same enabled flag, so whichever emitted last decides the
            // button state.
            LiveDataUtils.observe(isSaveAllowed(), viewLifecycleOwner) { binding.buttonSave.isEnabled = it }

            LiveDataUtils.observe(source(), viewLifecycleOwner) { source ->
                setGetRemindersVisible(source == ReminderScreenData.Source.SETTINGS)
                setIconVisible(source == ReminderScreenData.Source.SETTINGS)
                setLinkVisible(source == ReminderScreenData.Source.PP)
            }

            LiveDataUtils.observe(reminderData(), viewLifecycleOwner) { reminderData ->
                with(binding) {
                    // If the switch listener is already attached, this assignment fires
                    // onRemindersEnabledChanged whenever it changes the switch's state.
                    switchGetReminders.isChecked = reminderData.isEnabled
                    updateTime(reminderData.hours, reminderData.minutes)
                    // Rebuilds all seven boxes, so each emission replaces any day selection not
                    // yet saved.
                    reminderDaysLayout.init(reminderData.days) { daysIndexes ->
                        onDaysChanged(daysIndexes)
                    }
                    // Needed after init because the new boxes start clickable, since each has a
                    // click listener.
                    reminderDaysLayout.setChildrenClickable(reminderData.isEnabled)
                }
            }
        }
    }

    private fun setupSaveButton() {
        with(binding) {
            buttonSave.setOnClickListener {
                val daysIndexes = reminderDaysLayout.getCheckedDaysIndexes()
                // The time is passed as the displayed text, so the view model receives it in the
                // R.string.reminder_time_format layout.
                viewModel.onSaveClicked(daysIndexes, textTime.text.toString())
            }
        }
    }
}
