/*
 * Shows one diary entry and saves it back through a view model built by an injected factory. The
 * view model publishes entry events and a photo path, and observers copy them into the
 * diary-params view, the date texts, the note field and the photo image. Saving works the other
 * way: it reads those views and the current photo path into a new DiaryEntryModel for the view
 * model. The date goes out as formatted text and is parsed back from that same text on save.
 */
package face.yoga.skincare.app.entry

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.DiaryEntryFragmentBinding
import face.yoga.skincare.app.diary.DiaryResult
import face.yoga.skincare.app.diary.customview.DiaryParams
import face.yoga.skincare.app.utils.AppUtils
import face.yoga.skincare.app.utils.observeChanges
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class EntryDiaryFragment : BaseViewModelFragment<EntryDiaryViewModel, DiaryEntryFragmentBinding>() {
    override val layoutId: Int = R.layout.diary_entry_fragment

    @Inject
    lateinit var entryViewModelFactory: EntryDiaryViewModel.Factory
    /**
     * The factory is a lateinit field, so injectDependencies must set it before this lazy delegate
     * is first read, or the access throws.
     */
    override val viewModel: EntryDiaryViewModel by viewModels { entryViewModelFactory }
    override val binding: DiaryEntryFragmentBinding by viewBinding(DiaryEntryFragmentBinding::bind)

    override fun injectDependencies() {
        appComponent().entryComponent().fragment(this).build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touch the lazy view model so it is created early
        viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeData()
        observeImage()
        setupHideKeyboardTouch(view)

        binding.backIcon.setOnClickListener {
            viewModel.onCloseClicked()
        }

        binding.backText.setOnClickListener {
            viewModel.onCloseClicked()
        }

        binding.saveIcon.setOnClickListener {
            saveEntry()
        }
        binding.saveText.setOnClickListener {
            saveEntry()
        }

        binding.photoImage.setOnClickListener {
            viewModel.onCameraClicked()
        }
    }

    private fun observeData() {
        viewModel.modelEvents.observeChanges(viewLifecycleOwner) {
            with(binding) {
                // A full entry model fills every field, including the note.
                if (it is DiaryResult.DiaryEntryModel) {
                    diaryParamsView.setDiaryParams(
                        DiaryParams(
                            it.feels,
                            it.skinTypes,
                            it.sleepHours,
                            it.food,
                            it.stressful,
                            it.otherSymptoms
                        )
                    )

                    dateText.setText(AppUtils.formatDate(requireContext(), it.date))
                    headerDateText.setText(AppUtils.formatDate(requireContext(), it.date))
                    noteText.setText(it.notes)
                } else if (it is DiaryResult.Failure || it is DiaryResult.DefaultState) {
                    dateText.setText(AppUtils.formatDate(requireContext(), it.date))
                    headerDateText.setText(AppUtils.formatDate(requireContext(), it.date))
                }
            }
        }
    }

    private fun observeImage() {
        viewModel.photoPath.observeChanges(viewLifecycleOwner) {
            // A null or empty path shows the placeholder drawable; any other value is parsed as a
            // URI string.
            if (it.isNullOrEmpty()) {
                binding.photoImage.setImageResource(R.drawable.ic_bg_no_photo)
            } else {
                binding.photoImage.setImageURI(Uri.parse(it))
            }
        }
    }

    /**
     * Walks the view tree recursively, giving each view that is not an EditText a listener that
     * clears the note's focus and hides the keyboard. The listener returns false, so the touch
     * still reaches the view's own handling and its click listeners still fire. Setting it
     * replaces any touch listener the view already had.
     */
    private fun setupHideKeyboardTouch(view: View) {
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                binding.noteText.clearFocus()
                val imm = AppUtils.getInputMethodManager(requireActivity())
                imm.hideSoftInputFromWindow(binding.noteText.windowToken, 0)
                false
            }
        }

        // Containers get the listener too, then each child is visited, so nested views at any
        // depth are covered.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupHideKeyboardTouch(innerView)
            }
        }
    }

    private fun saveEntry() {
        val diaryParams = binding.diaryParamsView.checkedDiaryParams
        val text = binding.noteText.text.toString()
        // With no photo chosen, the entry stores an empty string.
        val image = viewModel.photoPath.value ?: ""
        // The time comes from the displayed date text, so this relies on parseDate accepting what
        // formatDate produced.
        val time = AppUtils.parseDate(requireContext(), binding.dateText.text.toString())

        val model = DiaryResult.DiaryEntryModel(
            time,
            image,
            diaryParams.feels,
            diaryParams.skinTypes,
            diaryParams.sleepHours,
            diaryParams.food,
            diaryParams.stressful,
            diaryParams.otherSymptoms,
            text
        )

        viewModel.onSaveClicked(model)
    }
}
