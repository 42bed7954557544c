/*
 * A dialog that asks whether to keep or end a training session. The initialize step builds a
 * Dagger subcomponent with this fragment as the screen data provider and injects the factory that
 * the lazy viewModel delegate uses. On start the fragment adds the view model as a lifecycle
 * observer, sizes the dialog and wires the two buttons, and on stop it removes the observer. Both
 * keep-training and dismissal pop the screen, while ending calls exitFromTrainingClicked.
 */
package face.yoga.skincare.app.training

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.TrainingEndDialogBinding
import face.yoga.skincare.app.base.BaseParamsDialogFragment
import face.yoga.skincare.app.utils.applyRoundedWidth
import javax.inject.Inject

class EndTrainingDialogFragment : BaseParamsDialogFragment<EndTrainingViewModel>() {

    @Inject
    lateinit var viewModelFactory: EndTrainingViewModel.ViewModelFactory
    private lateinit var binding: TrainingEndDialogBinding
    /**
     * The delegate reads viewModelFactory on first access, so initialize must inject it before
     * viewModel is touched.
     */
    override val viewModel: EndTrainingViewModel by viewModels { viewModelFactory }

    private fun onKeepTrainingClicked(view: View) = viewModel.popScreen()
    private fun onEndTrainingClicked(view: View) = viewModel.exitFromTrainingClicked()

    override fun initialize() {
        // Builds the dialog's subcomponent and injects this fragment
        appComponent
            .endTrainingDialogComponentBuilder()
            .setScreenDataProvider(this)
            .build()
            .inject(this)
    }

    /**
     * Inflates with the fragment's context and no parent, ignoring the given inflater, and stores
     * the binding so onStart can wire the buttons.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = TrainingEndDialogBinding.inflate(LayoutInflater.from(requireContext()))
        .also { binding = it }
        .root

    override fun onDismiss(dialog: DialogInterface) = viewModel.popScreen()

    override fun onStart() {
        super.onStart()
        // Adding on start and removing on stop keeps the view model registered only while the
        // dialog is started.
        lifecycle.addObserver(viewModel)
        applyRoundedWidth()

        binding.run {
            buttonReturnToTraining.setOnClickListener(::onKeepTrainingClicked)
            buttonExitTraining.setOnClickListener(::onEndTrainingClicked)
        }
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }
}
