/*
 * Shows one face area's page: a title, a two-column grid of training videos, skin care courses and
 * a horizontal row of other face areas. The view model's uiState drives every section through the
 * update methods, collected only while the view is started. The view model also observes the
 * fragment's lifecycle between onStart and onStop. Each scroll event sends the motion layout's
 * transition state to the view model, and onStart reapplies it.
 */
package face.yoga.skincare.app.pelralor.v2

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.OtherAreasBinding as FocusAreaFragmentBinding
import app.course.ui.FacePartAdapter
import app.course.ui.VideoTrainingAdapter
import facepart.labelRes
import app.resources5.LayoutIds
import app.resources5.StringResources
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.pelralor.v2.courses.CourseItem
import face.yoga.skincare.app.pelralor.v2.courses.SkinCareCourseAdapter
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.entity.userinfo.FacePart
import javax.inject.Inject
import kotlinx.coroutines.launch

class FocusAreaFragment : BaseParamsFragment<FocusAreaViewModel, FocusAreaFragmentBinding>() {

    /**
     * Set by initialize(); viewModel reads it lazily on first access, so injection must run before
     * that.
     */
    @Inject
    lateinit var viewModelFactory: FocusAreaViewModel.ViewModelFactory

    override val layoutRes: Int = LayoutIds.focus_area_fragment

    override val viewModel: FocusAreaViewModel by viewModels { viewModelFactory }

    override val binding: FocusAreaFragmentBinding by viewBindingFragment(FocusAreaFragmentBinding::bind)

    /**
     * Created in setupVideos during onViewCreated, so each view gets an adapter bound to its own
     * viewLifecycleOwner.
     */
    private lateinit var videoCardsAdapter: VideoTrainingAdapter

    /**
     * Lazy, so one instance is created per fragment and reused by later views; clicks go straight
     * to viewModel.openFocusArea.
     */
    private val focusAreasAdapter by lazy { FacePartAdapter(viewModel::openFocusArea) }

    /**
     * Assigned in setupCourses; updateCourses reads it, so setup must run before any state is
     * collected.
     */
    private lateinit var coursesAdapter: SkinCareCourseAdapter

    override fun initialize() {
        appComponent.focusAreaComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Added here and removed in onStop, so the view model sees lifecycle events only while the
        // fragment is started.
        lifecycle.addObserver(viewModel)
        // Runs only when a state was saved earlier; a null value leaves the layout's default
        // transition state.
        viewModel.motionState.value?.run {
            // restore motion layout state
            binding.motionLayout.transitionState = this
        }
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configToolbarWithNavController(binding.toolbar)

        binding.buttonMore.setOnClickListener(::onMoreClick)

        // The setup calls create the lateinit adapters before observeViewModel starts collecting,
        // since collection calls submitList on them.
        setupVideos()
        setupCourses()
        setupOtherAreas()
        observeViewModel()
        setupScrollListener()
    }

    private fun observeViewModel() {
        val uiState = viewModel.uiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so the
            // latest state is reapplied each time.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    updateArea(state.area)
                    updateVideos(state.videos, state.isMoreVisible)
                    updateCourses(state.courses)
                    updateOtherAreas(state.otherAreas)
                }
            }
        }
    }

    private fun onMoreClick(view: View) {
        viewModel.openMoreTargetSessions()
    }

    private fun updateCourses(courses: List<CourseItem>?) {
        // Null and empty are treated alike: the list is hidden and the adapter keeps its last
        // list.
        val isEmpty = courses.isNullOrEmpty()

        binding.recyclerSkinCare.isGone = isEmpty
        if (!isEmpty) coursesAdapter.submitList(courses)
    }

    private fun updateOtherAreas(otherAreas: List<FacePart>?) {
        // Only null hides this section; an empty list keeps the headers shown and submits no
        // items.
        binding.recyclerOtherAreas.isGone = otherAreas == null
        binding.textOtherAreas.isGone = otherAreas == null
        binding.textOtherAreasDescription.isGone = otherAreas == null
        otherAreas?.let otherAreas@{
            focusAreasAdapter.submitList(it)
        }
    }

    private fun updateArea(area: FacePart) {
        // The area's label is formatted into the template, and the result is used for both the
        // page title and the toolbar.
        val title = getString(StringResources.area_template, getString(area.labelRes))
        binding.textTitle.text = title
        binding.toolbar.title = title
    }

    private fun updateVideos(videos: List<VideoTrainingEntity>?, isMoreVisible: Boolean) {
        val isEmpty = videos.isNullOrEmpty()

        binding.recyclerVideos.isGone = isEmpty
        binding.textTargetedSessions.isGone = isEmpty
        binding.dividerMore.isGone = isEmpty
        // Set apart from the video list, so the button can be shown even when there are no videos.
        binding.buttonMore.isGone = !isMoreVisible

        if (!isEmpty) videoCardsAdapter.submitList(videos)
    }

    private fun setupCourses() {
        with(binding.recyclerSkinCare) {
            // Rebuilt for each view with its viewLifecycleOwner and the view model's
            // networkAvailable value.
            coursesAdapter = SkinCareCourseAdapter(
                { viewModel.openCourseDetails(it) },
                lifecycleOwner = viewLifecycleOwner,
                isOnline = viewModel.networkAvailable
            )
            adapter = coursesAdapter
        }
    }

    private fun setupScrollListener() {
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener(::onScrollChanged))
    }

    private fun onScrollChanged(
        scrollView: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The scroll values are unused; each event just stores the current transition state for
        // onStart to restore.
        viewModel.updateMotionState(binding.motionLayout.transitionState)
    }

    private fun setupOtherAreas() = with(binding.recyclerOtherAreas) {
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        adapter = focusAreasAdapter
    }

    private fun setupVideos() = with(binding.recyclerVideos) {
        // Two columns: a list of five videos fills three rows, with the last row half full.
        layoutManager = GridLayoutManager(requireContext(), 2)
        videoCardsAdapter = VideoTrainingAdapter(
            viewModel::videoClicked,
            viewModel.networkAvailable,
            viewLifecycleOwner
        )
        adapter = videoCardsAdapter
    }
}
