/*
 * Shows the intensity options as single-choice rows whose look and checked state come entirely
 * from selectFilter, not from a radio group. binding is filled in onCreateView. onStart then
 * builds the lazy map, sets each row's label, attaches the click handlers and highlights the
 * passed value. Taps only move the pending value held in selectedFilter, which onConfirmClick
 * hands to the callback.
 */
package face.yoga.skincare.app.pelralor.v2.targetsessions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.FilterIntensityDialogBinding
import app.binding.RadioRowBinding
import app.resources5.ColorRes2 as ColorRes
import face.yoga.skincare.app.R.style as Style
import app.training.more.intensityLabel
import face.yoga.skincare.app.utils.applyRoundedWidth
import face.yoga.skincare.domain.entity.IntensityFilter

/**
 * Shows one radio row per IntensityFilter. onSelected runs only on confirm; cancelling reports
 * nothing back.
 *
 * The defaults give the no-argument constructor the fragment manager uses to recreate the dialog
 * after a rotation or a process restart; onSelected is gone then, so onCreate closes it.
 */
class FilterIntensityDialog(
    private val intensity: IntensityFilter = IntensityFilter.ALL,
    private val onSelected: (IntensityFilter) -> Unit = {}
) : DialogFragment() {
    private lateinit var binding: FilterIntensityDialogBinding

    // Built on first use so it can read binding, which is set only in onCreateView; onStart is the
    // first caller.
    private val mapIntensity: Map<IntensityFilter, RadioRowBinding> by lazy {
        mapOf(
            IntensityFilter.EASY to binding.rowEasy,
            IntensityFilter.MEDIUM to binding.rowMedium,
            IntensityFilter.HARD to binding.rowHard,
            IntensityFilter.ALL to binding.rowAll
        )
    }
    private var selectedFilter: IntensityFilter = intensity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterIntensityDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    // Runs on every restart of the dialog, so a choice not yet confirmed is reset to intensity
    // each time.
    override fun onStart() {
        super.onStart()
        applyRoundedWidth()
        binding.buttonCancel.setOnClickListener(::onCancelClick)
        binding.buttonSelect.setOnClickListener(::onConfirmClick)
        mapIntensity.forEach {
            it.value.text.text = getString(it.key.intensityLabel)
            it.value.root.setOnClickListener { view -> onOptionClick(it, view) }
        }
        selectFilter(intensity)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // The callback runs before dismiss, while the fragment is still attached.
        onSelected(selectedFilter)
        dismiss()
    }

    private fun onOptionClick(view: Map.Entry<IntensityFilter, RadioRowBinding>, adapterView: View) {
        selectFilter(view.key)
    }

    // Every row is restyled on each call, so when filter is a key exactly one row stays checked.
    // Example: choosing HARD checks rowHard in body1 and dark blue, and sets rowEasy, rowMedium
    // and rowAll to body4, faded black and unchecked.
    private fun selectFilter(filter: IntensityFilter) {
        mapIntensity.forEach { (viewFilter, view) ->
            val textView = view.text
            if (viewFilter == filter) {
                textView.setTextAppearance(Style.body1)
                textView.setTextColor(requireContext().getColor(ColorRes.base_blue_dark))
            } else {
                textView.setTextAppearance(Style.body4)
                textView.setTextColor(requireContext().getColor(ColorRes.base_black_50))
            }
            view.button.isChecked = viewFilter == filter
            selectedFilter = filter
        }
    }
}
