/*
 * Shows three sections (meal plans, skin care courses and articles) from the view model's UI
 * state, hiding each section's views whenever its list is null or empty. Each new state emitted by
 * the view model refreshes all three sections. The view model also observes the fragment's
 * lifecycle, but only between onStart and onStop. The motion layout's transition state is saved to
 * the view model on every scroll and restored from it on each start.
 */
package face.yoga.skincare.app.pelralor.v2

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import face.yoga.skincare.app.base.BaseParamsFragment
import app.binding.SkinCareInsightsBinding as SkinCareFragmentBinding
import face.yoga.skincare.app.pelralor.v2.courses.CourseItem
import face.yoga.skincare.app.pelralor.v2.courses.SkinCareCourseAdapter
import face.yoga.skincare.app.utils.lazyCreate
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.strapi.mealplans.MealPlanEntity
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.resources5.LayoutIds
import app.resources5.StringResources
import app.course.ui.MealPlanAdapter

class SkinCareFragment : BaseParamsFragment<SkinCareViewModel, SkinCareFragmentBinding>() {

    /**
     * Set by initialize(). The viewModels delegate reads it only on first access to viewModel, so
     * injection must run before that.
     */
    @Inject
    lateinit var viewModelFactory: SkinCareViewModel.ViewModelFactory

    override val binding: SkinCareFragmentBinding by viewBindingFragment(SkinCareFragmentBinding::bind)
    override val layoutRes: Int = LayoutIds.skin_care_fragment

    override val viewModel: SkinCareViewModel by viewModels { viewModelFactory }

    /**
     * Created on first access and reused across views, so the same adapter instance is reattached
     * each time the view is recreated.
     */
    private val mealPlansAdapter by lazyCreate { MealPlanAdapter(
        onMealPlanClick = { viewModel.onMealPlanClicked(it) }
    ) }

    /**
     * Created on first access and kept across views, so its cards observe the fragment's
     * lifecycle rather than that of the first view.
     */
    private val coursesAdapter by lazyCreate {
        SkinCareCourseAdapter(
            onCourseClick = { viewModel.onCourseClicked(it) },
            lifecycleOwner = this@SkinCareFragment,
            isOnline = viewModel.isOnline
        ) }

    /**
     * Uses the same adapter class as the courses list but with an article click callback, so
     * article cards are laid out and tracked the same way as course cards.
     */
    private val articlesAdapter by lazyCreate {
        SkinCareCourseAdapter(
            onArticleClick = { viewModel.onArticleClicked(it) },
            lifecycleOwner = this@SkinCareFragment,
            isOnline = viewModel.isOnline
        )}

    override fun initialize() = appComponent().skinCareComponentBuilder().fragment(this).build()
        .inject(this)

    override fun onStart() {
        super.onStart()
        // Added on each start and removed on each stop, so the view model receives lifecycle
        // events only while the fragment is at least started.
        lifecycle.addObserver(viewModel)

        // A null state means nothing has been saved yet, so the layout keeps its default
        // transition state.
        viewModel.motionState.value?.let {
            binding.layout.setTransitionState(it)
        }
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

         binding.apply {
             this@SkinCareFragment.configToolbarWithNavController(toolbar, title = getString(StringResources.skin_care))
            skinCareRecycler.adapter = coursesAdapter
            beautyInsightsRecycler.adapter = articlesAdapter
            mealPlansRecycler.adapter = mealPlansAdapter
        }

        observeViewModel()
        setupScrollListener()
    }

    // Collects the UI state only while the view lifecycle is at least started.
    private fun observeViewModel() {
        val uiState = viewModel.uiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    showMealPlans(state.mealPlans)
                    showCourses(state.courses)
                    showArticles(state.articles)
                }
            }
        }
    }

    private fun setupScrollListener() {
        // Every scroll change stores the layout's current transition state, so onStart can restore
        // the position the user had reached.
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            viewModel.updateMotionState(
                binding.layout.transitionState
            )
        }
    }

    private fun showCourses(courses: List<CourseItem>?) {
        // Null and empty are treated alike. For either one, the recycler and divider are hidden
        // and nothing is submitted, so the adapter keeps its previous items behind the hidden
        // view.
        val notEmpty = !courses.isNullOrEmpty()
        binding.apply {
            skinCareRecycler.isVisible = notEmpty
            skinCareDivider.isVisible = notEmpty
            courses.takeIf { notEmpty }?.let { coursesAdapter.submitList(it) }
        }
    }

    private fun showArticles(articles: List<CourseItem>?) {
        // Uses the same rule as showCourses: an empty or null article list hides the recycler and
        // header without clearing the adapter.
        val notEmpty = !articles.isNullOrEmpty()
        binding.apply {
            beautyInsightsRecycler.isVisible = notEmpty
            beautyInsightsText.isVisible = notEmpty
            articles.takeIf { notEmpty }?.let { articlesAdapter.submitList(it) }
        }
    }

    private fun showMealPlans(mealPlans: List<MealPlanEntity>?) {
        // Unlike the other two sections, only a null list leaves this adapter unchanged.
        val notEmpty = !mealPlans.isNullOrEmpty()

        binding.apply {
            mealPlansRecycler.isVisible = notEmpty
            mealPlansText.isVisible = notEmpty
            mealPlansDescriptionText.isVisible = notEmpty
            // An empty list is submitted too, so stale plans are cleared.
            mealPlans?.let { mealPlansAdapter.submitList(it) }
        }
    }
}
