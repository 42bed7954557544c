/*
 * Builds a single-choice dialog for the session subtype from a map of each SubtypeFilter to its
 * row binding, and that map drives the labels, click wiring and styling alike. After onCreateView
 * sets binding, onStart reads the lazy map, labels the rows from subtypeLabel, connects the
 * cancel, select and row clicks, and highlights type. Row taps only change selectedFilter through
 * selectFilter, and nothing leaves the dialog until the select button is pressed.
 */
package face.yoga.skincare.app.pelralor.v2.targetsessions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.FilterTypeDialogBinding
import app.binding.RadioRowBinding
import app.resources5.ColorRes2 as ColorRes
import face.yoga.skincare.app.R.style as Style
import app.training.more.subtypeLabel
import face.yoga.skincare.app.utils.applyRoundedWidth
import face.yoga.skincare.domain.entity.SubtypeFilter

/**
 * Lets the user pick one SubtypeFilter. Confirm passes it to onSelected; cancel dismisses without
 * calling back.
 *
 * The defaults give the no-argument constructor the fragment manager uses to recreate the dialog
 * after a rotation or a process restart; onSelected is gone then, so onCreate closes it.
 */
class FilterTypeDialog(
    private val type: SubtypeFilter = SubtypeFilter.ALL,
    private val onSelected: (SubtypeFilter) -> Unit = {}
) : DialogFragment() {
    private lateinit var binding: FilterTypeDialogBinding

    // Lazy so that binding, a lateinit set in onCreateView, exists before the map reads its rows.
    private val mapTypes: Map<SubtypeFilter, RadioRowBinding> by lazy {
        mapOf(
            SubtypeFilter.FACE_YOGA to binding.faceYogaRow,
            SubtypeFilter.MASSAGE to binding.massageRow,
            SubtypeFilter.GUA_SHA to binding.guaShaRow,
            SubtypeFilter.ALL to binding.allRow
        )
    }
    // Holds the choice shown as checked; it stays equal to type if the user confirms without
    // tapping a row.
    private var selectedFilter: SubtypeFilter = type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the returned root becomes the dialog's content view.
        binding = FilterTypeDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        applyRoundedWidth()
        binding.cancelButton.setOnClickListener(::onCancelClick)
        binding.selectButton.setOnClickListener(::onConfirmClick)
        mapTypes.forEach { filterToView ->
            filterToView.value.text.text = getString(filterToView.key.subtypeLabel)
            filterToView.value.root.setOnClickListener {
                onOptionClick(filterToView, it)
            }
        }
        selectFilter(type)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        onSelected(selectedFilter)
        dismiss()
    }

    private fun onOptionClick(
        view: Map.Entry<SubtypeFilter, RadioRowBinding>,
        adapterView: View
    ) {
        selectFilter(view.key)
    }

    private fun selectFilter(filter: SubtypeFilter) {
        mapTypes.forEach { (viewFilter, view) ->
            val textView = view.text
            if (viewFilter == filter) {
                // The text appearance is set first because a style that defines a color would
                // otherwise override the explicit color set next. Example: tapping GUA_SHA leaves
                // guaShaRow checked in body1 and dark blue, and the other three rows in body4,
                // faded black and unchecked.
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
