/*
 * Shows the course description screen and forwards Start taps to the view model. Dependencies are
 * injected first, and the view model is then built lazily through the injected factory, so the
 * factory must be set before viewModel is first read. Once the view exists, the fragment wires the
 * back and Start buttons and fills the course texts from courseState. It also shows a no-network
 * dialog each time navigationEvent fires.
 */
package face.yoga.skincare.app.today.popular.courseabout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import app.binding.CollapsingProfileBinding as AboutFragmentBinding
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.setupToolbarBackButton
import face.yoga.skincare.app.utils.showNoNetworkDialog
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class TargetCourseAboutFragment :
    BaseViewModelFragment<TargetCourseAboutViewModel, AboutFragmentBinding>() {

    @Inject
    lateinit var targetCourseAboutViewModelFactory: TargetCourseAboutViewModel.Factory

    override val layoutResId = R.layout.about_fragment
    override val binding by viewBinding(AboutFragmentBinding::bind)
    override val viewModel: TargetCourseAboutViewModel by viewModels { targetCourseAboutViewModelFactory }

    override fun injectDependencies() {
        appComponent().componentBuilder().fragment(this).build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarBackButton(binding.toolbar, R.drawable.ic_back)
        setupListeners()
        observeViewModel()
        binding.textTitle.text = getString(R.string.most_popular)
    }

    private fun observeViewModel() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed. With
        // exerciseCount 5 and duration 12, the two arguments start with "5 " and "12 ", each
        // followed by the lowercased caps string.
        viewModel.courseState.observeNonNull(viewLifecycleOwner) { course ->
            binding.textCountAndDuration.text = getString(
                R.string.count_and_duration_delimiter,
                "${course.exerciseCount} ${getString(R.string.exercises_caps).lowercase()}",
                "${course.duration} ${getString(R.string.min_caps).lowercase()}"
            )
            binding.textAboutTitle.text = getString(course.nameRes)
            binding.textDescription.text = getString(course.descriptionRes)
        }
        viewModel.navigationEvent.observeNonNull(viewLifecycleOwner) {
            requireContext().showNoNetworkDialog()
        }
    }

    private fun setupListeners() {
        binding.buttonStart.setOnClickListener {
            viewModel.startClicked()
        }
    }
}
