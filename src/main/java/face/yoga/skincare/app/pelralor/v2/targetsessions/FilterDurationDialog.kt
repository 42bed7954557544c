/*
 * Keeps a fixed map from each duration value to its row binding, and uses that one map for the
 * labels, the click wiring and the highlighting. onCreateView fills binding. onStart then touches
 * the lazy map for the first time, labels every row, hooks up the buttons and rows, and highlights
 * the constructor value. Each row tap goes through selectFilter, which restyles all rows and
 * stores the pending choice in selectedFilter, the only state onConfirmClick reads.
 */
package face.yoga.skincare.app.pelralor.v2.targetsessions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.FilterDurationDialogBinding
import app.binding.RadioRowBinding
import app.resources5.ColorRes2 as ColorRes
import face.yoga.skincare.app.R.style as Style
import app.training.more.durationLabel
import face.yoga.skincare.app.utils.applyRoundedWidth
import face.yoga.skincare.domain.entity.DurationFilter

/**
 * Shows one radio row per DurationFilter. The value reaches onSelected only on confirm; cancel
 * reports nothing.
 *
 * The defaults give the no-argument constructor the fragment manager uses to recreate the dialog
 * after a rotation or a process restart; onSelected is gone then, so onCreate closes it.
 */
class FilterDurationDialog(
    private val duration: DurationFilter = DurationFilter.ALL,
    private val onSelected: (DurationFilter) -> Unit = {}
) : DialogFragment() {
    private lateinit var binding: FilterDurationDialogBinding

    // Lazy because binding exists only after onCreateView; reading this map earlier would throw
    // for the uninitialized lateinit. mapOf keeps the declared order when iterating.
    private val mapDuration: Map<DurationFilter, RadioRowBinding> by lazy {
        mapOf(
            DurationFilter.LESS_THAN_10_MIN to binding.rowLess,
            DurationFilter.MIN_10_AND_MORE to binding.rowMore,
            DurationFilter.ALL to binding.rowAll
        )
    }
    // Holds the pending choice, starting from the passed value, so confirming without a tap
    // returns that value unchanged.
    private var selectedFilter: DurationFilter = duration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterDurationDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    // onStart runs again whenever the dialog is stopped and restarted, so it re-registers the
    // listeners and resets the highlight and selectedFilter to duration.
    override fun onStart() {
        super.onStart()
        applyRoundedWidth()
        binding.buttonCancel.setOnClickListener(::onCancelClick)
        binding.buttonSelect.setOnClickListener(::onConfirmClick)
        mapDuration.forEach {
            it.value.text.text = getString(it.key.durationLabel)
            it.value.root.setOnClickListener { view -> onOptionClick(it, view) }
        }
        selectFilter(duration)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        onSelected(selectedFilter)
        dismiss()
    }

    private fun onOptionClick(view: Map.Entry<DurationFilter, RadioRowBinding>, adapterView: View) {
        selectFilter(view.key)
    }

    // Restyles every row on each call. Example: picking MIN_10_AND_MORE gives rowMore body1, dark
    // blue and a checked button, while rowLess and rowAll get body4, faded black and no check.
    private fun selectFilter(filter: DurationFilter) {
        mapDuration.forEach { (viewFilter, view) ->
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
