/*
 * Shows the survey popup as a dialog whose two buttons call the view model: one opens the survey,
 * the other closes it. The view model is built lazily from the injected factory, so initialize
 * must inject before viewModel is first read.
 */
package face.yoga.skincare.app.surveypopup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.SurveyDialogBinding
import face.yoga.skincare.app.base.BaseParamsDialogFragment
import face.yoga.skincare.app.utils.applyRoundedWidth
import javax.inject.Inject

class SurveyDialog : BaseParamsDialogFragment<SurveyViewModel>() {

    @Inject
    lateinit var viewModelFactory: SurveyViewModel.SurveyViewModelFactory
    private lateinit var binding: SurveyDialogBinding
    override val viewModel: SurveyViewModel by viewModels { viewModelFactory }

    override fun initialize() {
        appComponent()
            .surveyComponentBuilder()
            .setScreenDataProvider(this)
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SurveyDialogBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Listeners are set in onStart, so they are attached again each time the dialog starts.
        applyRoundedWidth()

        with(viewModel) {
            binding.learnMoreButton.setOnClickListener { openSurvey() }
            binding.closeButton.setOnClickListener { popScreen() }
        }
    }
}
