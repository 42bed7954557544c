/*
 * Shows one problem type's screen. It has a title, a two-column grid of video cards with an
 * optional more button, a list of courses and a list of meal plans, and all four are redrawn from
 * each UI state the view model emits. onViewCreated builds the adapters that need the view's
 * lifecycle, attaches all three adapters, and only then starts collecting state, so the adapters
 * exist before any state arrives. Scroll events store the motion layout's transition state in the
 * view model, and onStart puts it back. The view model observes the fragment's lifecycle only from
 * onStart to onStop.
 */
package face.yoga.skincare.app.pelralor.v2

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.PlanBinding as ProblemFragmentBinding
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.pelralor.v2.courses.CourseItem
import face.yoga.skincare.app.pelralor.v2.courses.SkinCareCourseAdapter
import face.yoga.skincare.app.utils.launchAndCollectIn
import face.yoga.skincare.app.utils.setupToolbar
import face.yoga.skincare.app.utils.unsafeLazy
import face.yoga.skincare.app.utils.viewBinding
import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.entity.strapi.mealplans.MealPlanEntity
import app.course.ui.MealPlanAdapter as MealPlansAdapter
import app.course.ui.VideoTrainingAdapter as VideoCardsAdapter
import app.course.ui.problemTitleRes
import app.resources5.LayoutIds as Layouts
import javax.inject.Inject

class ProblemFragment : BaseParamsFragment<ProblemViewModel, ProblemFragmentBinding>() {

    @Inject
    lateinit var viewModelFactory: ProblemViewModel.ViewModelFactory

    /**
     * Read lazily. The factory lambda reads the lateinit viewModelFactory, so the injection in
     * initialize must have run before viewModel is first touched.
     */
    override val viewModel: ProblemViewModel by viewModels { viewModelFactory }

    override val layoutRes: Int = Layouts.problem_fragment

    override val binding: ProblemFragmentBinding by viewBinding(ProblemFragmentBinding::bind)

    /**
     * Built anew in each onViewCreated, so viewLifecycleOwner is ready then; the adapter
     * keeps that view's owner for skeleton collection.
     */
    private lateinit var videoCardsAdapter: VideoCardsAdapter

    /**
     * Reads viewLifecycleOwner, which throws if it is read before the view exists, so this may
     * only be called from onViewCreated onward.
     */
    private fun newVideoCardsAdapter(): VideoCardsAdapter = run {
        VideoCardsAdapter(
            onVideoClick = viewModel::onVideoClicked,
            networkState = viewModel.getNetworkOnline(),
            lifecycleOwner = viewLifecycleOwner,
        )
    }

    /**
     * Created once per fragment instance and kept when the view is recreated. onViewCreated
     * attaches it to each new meal plans recycler.
     */
    private val mealPlansAdapter: MealPlansAdapter by unsafeLazy {
        MealPlansAdapter(
            onMealPlanClick = { mealPlan -> viewModel.onMealPlanClicked(mealPlan) },
        )
    }

    /**
     * Like the video adapter, built anew in onViewCreated, where viewLifecycleOwner is available.
     */
    private lateinit var coursesAdapter: SkinCareCourseAdapter

    private fun newCoursesAdapter(): SkinCareCourseAdapter = run {
        SkinCareCourseAdapter(
            onCourseClick = { course -> viewModel.openCourseDetails(course) },
            lifecycleOwner = viewLifecycleOwner,
            isOnline = viewModel.getNetworkOnline(),
        )
    }

    override fun initialize() {
        appComponent().problemComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lateinit adapters are set before setupRecyclerView and observeViewModel read them.
        // Swapping this order would throw UninitializedPropertyAccessException.
        videoCardsAdapter = newVideoCardsAdapter()
        coursesAdapter = newCoursesAdapter()
        setupToolbar(binding.toolbar)
        setupRecyclerView()
        binding.run {
            moreButton.setOnClickListener {
                viewModel.openMoreTargetSessions()
            }
            skinCareRecycler.adapter = coursesAdapter
            mealPlansRecycler.adapter = mealPlansAdapter
        }
        observeViewModel()
        setupScrollListener()
    }

    private fun setupRecyclerView() {
        with(binding.videosRecycler) {
            // Two cards per row.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = videoCardsAdapter
        }
    }

    private fun observeViewModel() {
        // Each emission rebinds all four sections from that one state, so every section always
        // reflects the latest state only.
        viewModel.getUiState().launchAndCollectIn(viewLifecycleOwner) { state ->
            bindTitle(state.problem)
            bindVideos(state.videos, state.isMoreVisible)
            bindCourses(state.courses)
            bindMealPlans(state.mealPlans)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only while the fragment is started, so the view model's lifecycle callbacks
        // stop after onStop.
        lifecycle.addObserver(viewModel)
        // Restores the saved motion layout progress
        viewModel.getMotionState().value?.let { binding.motionLayout.transitionState = it }
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    private fun bindTitle(problemType: ProblemType) {
        val title = getString(problemType.problemTitleRes())
        binding.titleText.text = title
        binding.toolbar.title = title
    }

    private fun bindVideos(videos: List<VideoTrainingEntity>?, isMoreVisible: Boolean) {
        // A null or empty list hides the grid and its header. Nothing is submitted in that case,
        // so the adapter keeps its previous list. The more button follows isMoreVisible alone, so
        // it can be shown while the grid is hidden.
        val isSkeletonVisible = videos.isNullOrEmpty()
        binding.videosRecycler.isGone = isSkeletonVisible
        binding.targettedSessionsText.isGone = isSkeletonVisible
        binding.moreButton.isGone = !isMoreVisible
        if (!isSkeletonVisible) {
            videoCardsAdapter.submitList(videos)
        }
    }

    private fun bindCourses(courses: List<CourseItem>?) {
        val isCoursesEmpty = courses.isNullOrEmpty()
        // The double negation reduces to isCoursesEmpty, so the recycler is gone for a null or
        // empty list. As with the videos, the adapter keeps its old list when it is hidden.
        binding.skinCareRecycler.isGone = !isCoursesEmpty.not()
        if (!isCoursesEmpty) {
            coursesAdapter.submitList(courses)
        }
    }

    private fun bindMealPlans(mealPlans: List<MealPlanEntity>?) {
        binding.run {
            // These four views share one rule: they are shown only when the list has at least one
            // item.
            mealPlansRecycler.isVisible = !mealPlans.isNullOrEmpty()
            mealPlansText.isVisible = !mealPlans.isNullOrEmpty()
            mealPlansDescriptionText.isVisible = !mealPlans.isNullOrEmpty()
            moreDivider.isVisible = !mealPlans.isNullOrEmpty()
        }
        // Unlike the videos and courses, an empty list is still submitted, which clears the
        // adapter. Only null leaves the adapter untouched.
        mealPlans?.let { mealPlansAdapter.submitList(it) }
    }

    private fun setupScrollListener() {
        // Every scroll change, however small, copies the motion layout's current transition state
        // into the view model, and onStart reads it back from there.
        binding.scrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, _, _, _ ->
                viewModel.updateMotionState(binding.motionLayout.transitionState)
            },
        )
    }
}
