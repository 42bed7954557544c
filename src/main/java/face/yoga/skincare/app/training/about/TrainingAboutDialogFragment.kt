/*
 * A bottom sheet that shows details for one exercise. It injects its ViewModel factory before
 * super.onCreate and inflates its layout through view binding. In onStart it wires the list, the
 * close button, the LiveData observer and a back-press callback, and both close paths go through
 * viewModel.close. As a ScreenDataProvider it returns the ScreenData serialized into its
 * arguments.
 */
package face.yoga.skincare.app.training.about

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.FragmentTrainingAboutBinding
import face.yoga.skincare.app.utils.makeInvisible
import face.yoga.skincare.app.utils.requireAppComponent
import face.yoga.skincare.app.utils.observeData
import face.yoga.skincare.app.utils.setDimAmount
import face.yoga.skincare.app.utils.unsafeLazy
import face.yoga.skincare.domain.navigation.ScreenData
import screendata.ScreenDataProvider
import javax.inject.Inject

class TrainingAboutDialogFragment : BottomSheetDialogFragment(), ScreenDataProvider {

    @Inject
    internal lateinit var viewModelFactory: TrainingAboutViewModel.ViewModelFactory

    /**
     * The ViewModel is created on first access, which comes after onCreate has filled
     * viewModelFactory.
     */
    private val viewModel: TrainingAboutViewModel by viewModels { viewModelFactory }

    private val aboutAdapter: TrainingAboutAdapter by unsafeLazy { TrainingAboutAdapter() }

    /**
     * A single lazy instance is needed so onStop removes the same callback that onStart added.
     */
    private val backPressedCallback by unsafeLazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.close()
            }
        }
    }

    private lateinit var binding: FragmentTrainingAboutBinding

    private val appComponent get() = requireAppComponent()

    override fun getScreenData(): ScreenData {
        // The cast expects arguments to contain this key. With no arguments or no entry, null is
        // cast to the non-null ScreenData type and throws.
        return arguments?.getSerializable("ARG_PARAM_SCREEN_DATA") as ScreenData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the lateinit factory is set before anything in super.onCreate
        // or later can reach the ViewModel.
        appComponent
            .builder()
            .fragment(fragment = this)
            .build()
            .inject(target = this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setDimAmount()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without the container, so the bottom sheet dialog supplies the parent.
        binding = FragmentTrainingAboutBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The callback is registered on the activity's dispatcher while the sheet is started, so
        // back presses call viewModel.close instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)

        setupRecyclerView()
        setupCloseButton()
        observeViewModel()
    }

    override fun onStop() {
        super.onStop()
        backPressedCallback.remove()
    }

    private fun observeViewModel() {
        viewModel.getExerciseInfo().observeData(viewLifecycleOwner) { exerciseInfo ->
            aboutAdapter.submitList(exerciseInfo.items)
            binding.title.text = exerciseInfo.name
            bindExerciseNumber(exerciseInfo)
        }
    }

    private fun setupCloseButton() {
        binding.closeButton.setOnClickListener { viewModel.close() }
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = aboutAdapter
        }
    }

    private fun bindExerciseNumber(exerciseInfo: ExerciseInfo) {
        // The line is filled only when both values exist. For example, count 5 and number 2 are
        // passed to the format string in that order, count first.
        if (exerciseInfo.exercisesCount != null && exerciseInfo.exerciseNumber != null) {
            binding.textExerciseNumber.text = getString(
                R.string.training_exercise_number,
                exerciseInfo.exercisesCount,
                exerciseInfo.exerciseNumber
            )
        } else {
            // If either value is null, the exercise-number line is hidden instead of showing a
            // partial text.
            binding.textExerciseNumber.makeInvisible()
        }
    }
}
