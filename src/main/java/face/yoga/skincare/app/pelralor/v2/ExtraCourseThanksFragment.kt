/*
 * Shows a course's image on a gradient background and, when the button is tapped, asks the view
 * model to open the course details. Dependencies come from a component built off appComponent in
 * initialize, which supplies the factory the view model is created from. The view model watches
 * the fragment lifecycle between onStart and onStop. Its non-null state sets the image and the
 * background.
 */
package face.yoga.skincare.app.pelralor.v2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import app.binding.ThanksBinding
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import graphics.gradientBackground
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.resources5.LayoutIds
import javax.inject.Inject

class ExtraCourseThanksFragment : BaseParamsFragment<ExtraCourseThanksViewModel, ThanksBinding>() {

    override val layoutRes: Int = LayoutIds.extra_course_thanks_fragment

    /**
     * The factory must be injected before viewModel is first read, because the viewModels delegate
     * uses it on first access.
     */
    @Inject
    lateinit var viewModelFactory: ExtraCourseThanksViewModel.ViewModelFactory

    override val binding: ThanksBinding by viewBindingFragment { view -> ThanksBinding.bind(view) }

    override val viewModel: ExtraCourseThanksViewModel by viewModels { viewModelFactory }

    override fun initialize() {
        appComponent
            .courseDetailsComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun applyInsets() {
    }

    override fun onStart() {
        super.onStart()
        // Adding the observer in onStart and removing it in onStop means the view model only gets
        // lifecycle events while the fragment is started.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            greatButton.setOnClickListener {
                viewModel.openCourseDetails()
            }
        }

        // Null states are dropped, so nothing is drawn until the view model emits details.
        val details = viewModel.state.filterNotNull()
        // Scoping to the view lifecycle ends collection when the view is destroyed, even if the
        // fragment instance is kept.
        val owner = viewLifecycleOwner
        // Applies course image and gradient while the view is at least started
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                details.collect { item ->
                    with(binding) {
                        Glide.with(courseImage)
                                .load(item.imageUrl)
                                .into(courseImage)

                        // Builds the background from the item's start and end colours, passed
                        // together as one pair.
                        root.background = gradientBackground(requireContext(),
                                item.gradientStartColor to item.gradientEndColor)
                    }
                }
            }
        }
    }
}
