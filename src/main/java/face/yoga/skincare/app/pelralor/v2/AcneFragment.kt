/*
 * A screen that lists meal plans, skin-care courses and articles from one UI state stream of the
 * view model, showing or hiding each section by whether its list has items. Dependency injection
 * in initialize supplies the factory the view model is built from; the three adapters and the
 * lifecycle hooks all read that view model. While the view is started, the state flow is collected
 * and split into the three bind methods. The motion layout's transition state is saved on every
 * scroll and put back in onStart.
 */
package face.yoga.skincare.app.pelralor.v2

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseFragment
import app.binding.SkinInsightsBinding as AcneFragmentBinding
import face.yoga.skincare.app.pelralor.v2.courses.CourseItem
import face.yoga.skincare.app.pelralor.v2.courses.SkinCareCourseAdapter
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.lazyValue
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.strapi.mealplans.MealPlanEntity
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.course.ui.MealPlanAdapter

class AcneFragment : BaseFragment<AcneViewModel, AcneFragmentBinding>() {

    override val binding: AcneFragmentBinding by viewBindingFragment { AcneFragmentBinding.bind(it) }

    override val layoutRes = R.layout.acne_fragment

    // Meal plans are shown only when there is at least one; a non-null list is always submitted
    private fun bindMealPlans(data: List<MealPlanEntity>?) {
        with(binding) {
            val isEmpty = data.isNullOrEmpty()
            recyclerMealPlans.isVisible = isEmpty.not()
            textMealPlans.isVisible = isEmpty.not()
            textMealPlansDescription.isVisible = isEmpty.not()
            if (data != null) {
                mealPlansAdapter.submitList(data)
            }
        }
    }

    private fun bindCourses(data: List<CourseItem>?) {
        with(binding) {
            val isEmpty = data.isNullOrEmpty()
            recyclerSkinCare.isVisible = isEmpty.not()
            dividerSkinCare.isVisible = isEmpty.not()
            // Courses are submitted only when the list has items, so an empty or null list hides
            // the recycler and divider but leaves the adapter's earlier items in place; articles
            // below follow the same rule.
            if (data?.isNotEmpty() == true) {
                coursesAdapter.submitList(data)
            }
        }
    }

    private fun bindArticles(data: List<CourseItem>?) {
        with(binding) {
            val isEmpty = data.isNullOrEmpty()
            recyclerBeautyInsights.isVisible = isEmpty.not()
            textBeautyInsights.isVisible = isEmpty.not()
            if (data?.isNotEmpty() == true) {
                articlesAdapter.submitList(data)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: AcneViewModel.AcneViewModelFactory
    /**
     * The viewModels delegate builds the view model on first access with viewModelFactory, so
     * injection must have filled the factory before the adapters, onStart or the collector first
     * read viewModel.
     */
    override val viewModel by viewModels<AcneViewModel> { viewModelFactory }

    private val mealPlansAdapter by lazyValue { MealPlanAdapter(onMealPlanClick = viewModel::mealPlanClicked) }
    private val coursesAdapter by lazyValue {
        SkinCareCourseAdapter(
            onCourseClick = viewModel::openCourseDetails,
            lifecycleOwner = this@AcneFragment,
            isOnline = viewModel.isOnline
        )
    }
    private val articlesAdapter by lazyValue {
        SkinCareCourseAdapter(
            onArticleClick = viewModel::articleClicked,
            lifecycleOwner = this@AcneFragment,
            isOnline = viewModel.isOnline
        )
    }

    override fun initialize() {
        // inject(this) fills the @Inject field viewModelFactory that the viewModels delegate above
        // depends on.
        getAppComponent()
            .pelraLorComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // The view model is registered as a lifecycle observer in onStart and removed in onStop,
        // so each start/stop cycle adds and removes it once.
        lifecycle.addObserver(viewModel)
        // When a transition state was saved, it is applied to the motion layout; a null value
        // leaves the layout in its default state.
        viewModel.bundleState.value?.let(binding.main::setTransitionState)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configToolbarWithNavController(
            binding.toolbar,
            title = getString(R.string.acne)
        )

        with(binding) {
            // The adapters are attached before observeViewModel starts, so the first emitted state
            // is submitted into adapters that are already showing.
            recyclerSkinCare.adapter = coursesAdapter
            recyclerBeautyInsights.adapter = articlesAdapter
            recyclerMealPlans.adapter = mealPlansAdapter
        }

        observeViewModel()
        setupScrollListener()
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts on return, so after
            // each restart the current state is bound again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { ui ->
                    bindMealPlans(ui.mealPlans)
                    bindCourses(ui.courses)
                    bindArticles(ui.articles)
                }
            }
        }
    }

    // Keeps the motion layout state in the view model while the content is scrolled
    private fun setupScrollListener() {
        // Every scroll change records the current transition state, so the value restored in
        // onStart is the one from the last scroll.
        binding.scroll.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            viewModel.updateMotionState(binding.main.transitionState)
        })
    }
}
