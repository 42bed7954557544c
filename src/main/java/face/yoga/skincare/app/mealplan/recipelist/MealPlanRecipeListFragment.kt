/*
 * Shows a meal plan's recipe screen: a header image with shimmer, the plan name, its day count and
 * a vertical recipe list, all drawn from the view model's UI state flow. The view model factory is
 * injected in initialize, and onViewCreated wires the toolbar, scroll listener, list, state
 * collection and back button. On every scroll the motion layout's transition state is stored in
 * the view model, and onStart reapplies it. The view model observes the fragment lifecycle only
 * between onStart and onStop.
 */
package face.yoga.skincare.app.mealplan.recipelist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.mealplan.MealPlanAdapter
import app.binding.RecipesBinding
import app.resources5.LayoutIds
import app.resources5.StringResources
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.LazyUtils
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.loadImageWithShimmer
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class MealPlanRecipeListFragment :
    BaseParamsFragment<MealPlanRecipeListViewModel, RecipesBinding>() {
    override val binding by viewBindingFragment(RecipesBinding::bind)

    override val layoutId = LayoutIds.meal_plan_recipe_list_fragment

    @Inject
    lateinit var viewModelFactory: MealPlanRecipeListViewModel.MealPlanRecipeListViewModelFactory

    override val viewModel: MealPlanRecipeListViewModel by viewModels { viewModelFactory }

    /**
     * Built on first access, so the click callback reaches the view model only after injection has
     * run; each click passes the recipe id and its list position.
     */
    private val recipesAdapter by LazyUtils.createLazy {
        MealPlanAdapter { recipeId, position -> viewModel.onRecipeClicked(recipeId, position) }
    }

    override fun initialize() = appComponent.mealPlanComponentBuilder().fragment(this).build().inject(this)

    override fun onStart() {
        super.onStart()
        // Reapplies the state last saved by the scroll listener, so a restarted screen keeps the
        // header as the user left it; nothing is applied before the first scroll.
        viewModel.motionState.value?.let { mls ->
            binding.motionLayout.setTransitionState(mls)
        }
        lifecycle.addObserver(viewModel)
    }

    // Keeps the motion layout state in the view model so it can be restored in onStart
    private fun setupScrollListener() = binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
        viewModel.updateMotionState(
            binding.motionLayout.transitionState
        )
    }

    override fun onStop() {
        super.onStop()
        // Balances the addObserver in onStart, so repeated start/stop cycles never register the
        // view model twice.
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configToolbarWithNavController(binding.toolbar)
        setupScrollListener()
        setupRecyclerView()
        observeViewModel()
        binding.backButton.setOnClickListener { viewModel.handleBackPress() }
    }

    private fun setupRecyclerView() = binding.recyclerRecipes.apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = recipesAdapter
    }

    private fun observeViewModel() {
        val uiStateFlow = viewModel.uiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return, so binding views are
            // only updated while the screen is visible.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiStateFlow.collect { uiState ->
                    uiState?.let {
                        binding.apply {
                            imageBg.loadImageWithShimmer(
                                url = it.imageUrl,
                                shimmer = shimmerLayout
                            )
                            textTitle.text = it.name
                            toolbarTitle.text = it.name
                            // The plan's day count is the format argument, so a count of 7 fills
                            // the plan's day text with 7.
                            textCountAndDuration.text =
                                getString(StringResources.n_day_meal_plan, it.daysCount)
                        }
                        recipesAdapter.submitList(it.recipes)
                    }
                }
            }
        }
    }
}
