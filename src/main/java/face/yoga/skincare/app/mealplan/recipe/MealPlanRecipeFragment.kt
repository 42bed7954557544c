/*
 * Shows one meal-plan recipe. The view model supplies a flow of recipes, which is collected while
 * the view is started and drawn into the title, nutrition text, cover image, tag chips and
 * ingredient list. The viewModels delegate reads viewModelFactory on first access, so injection in
 * initialize has to run before the view model is first used. Between onStart and onStop the view
 * model is also a lifecycle observer. The close button and the source link pass their clicks to
 * it.
 */
package face.yoga.skincare.app.mealplan.recipe

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.createLazy
import face.yoga.skincare.app.utils.loadImageWithShimmer
import face.yoga.skincare.app.utils.viewBindingFragment
import app.binding.RecipeDetailBinding as MealPlanRecipeFragmentBinding
import app.ingredient.ui.IngredientAdapter
import app.resources3.ColorResources
import face.yoga.skincare.app.R.style as StyleRes2
import commonui.styleAsLink
import app.resources5.LayoutIds
import app.resources5.StringResources
import kotlinx.coroutines.launch
import screendata.ScreenDataProvider
import java.util.Locale
import javax.inject.Inject

class MealPlanRecipeFragment : BaseParamsFragment<MealPlanRecipeViewModel, MealPlanRecipeFragmentBinding>(),
    ScreenDataProvider {

    @Inject
    internal lateinit var viewModelFactory: MealPlanRecipeViewModel.MealPlanRecipeViewModelFactory

    override val viewModel: MealPlanRecipeViewModel by viewModels {
        this.viewModelFactory
    }

    override val binding: MealPlanRecipeFragmentBinding by viewBindingFragment(MealPlanRecipeFragmentBinding::bind)

    override val layoutResId: Int = LayoutIds.meal_plan_recipe_fragment

    private val ingredientsAdapter: IngredientAdapter by createLazy { IngredientAdapter() }

    /**
     * Adds one chip per tag in the meal tag style, with the first letter capitalised for the
     * default locale, so "vegan" shows as "Vegan". A generated id keeps each chip distinct inside
     * the group.
     */
    private fun ChipGroup.addTag(context: Context, tagText: String) {
        val chip = Chip(context, null, StyleRes2.Luvly_Tags_Meals).apply {
            id = View.generateViewId()
            text = tagText.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
            setTextAppearanceResource(StyleRes2.caption3)
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorResources.base_blue_dark
                )
            )
        }
        addView(chip)
    }

    /**
     * Shows ingredients in a vertical list, top to bottom, backed by the lazily created adapter.
     */
    private fun setupRecyclerView() = with(binding.recyclerIngredients) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = ingredientsAdapter
    }

    private fun observeViewModel() {
        // The flow is fetched once per view, and null emissions are skipped below.
        val recipeFlow = viewModel.getRecipe()
        val owner = viewLifecycleOwner
        // Collect the recipe only while the view lifecycle is at least STARTED
        owner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again on
            // return, so the screen is drawn again from the flow each time.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                recipeFlow.collect { recipeEntity ->
                    recipeEntity?.let { recipe ->
                        with(binding) {
                            textTitle.text = recipe.name
                            // Energy is shown as a bare number, while the three macros go through
                            // gram_template.
                            textKcal.text = recipe.energy.toString()
                            textProtein.text = getString(
                                StringResources.gram_template,
                                recipe.proteins
                            )
                            textFat.text = getString(
                                StringResources.gram_template,
                                recipe.fats
                            )
                            textCarbs.text = getString(
                                StringResources.gram_template,
                                recipe.carbs
                            )

                            textDescription.text = recipe.cookingInstruction
                            imageBackground.loadImageWithShimmer(recipe.coverUrl, shimmer)

                            // Old chips must be cleared first, or each emission or restart would
                            // add duplicate tags.
                            tags.removeAllViews()

                            recipe.tags.forEach { tag ->
                                tags.addTag(requireContext(), tag)
                            }

                            // Replaces the adapter's list with this recipe's ingredients.
                            ingredientsAdapter.submitList(recipe.ingredients)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the meal-plan component for this fragment and injects its fields, including
     * viewModelFactory.
     */
    override fun initialize(): Unit =
        appComponent.mealPlanComponentBuilder().fragment(this).build().inject(this)

    override fun onStart() {
        super.onStart()
        // Paired with removal in onStop, so the view model is registered once for each started
        // period and never twice.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()

        // The source text looks like a link, and tapping it asks the view model to open the source
        // recommendation.
        styleAsLink(binding.textSource)
        binding.textSource.setOnClickListener { viewModel.openSourceRecommendation() }
        binding.imageClose.setOnClickListener { viewModel.handleBackPress() }
    }
}
