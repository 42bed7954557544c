/*
 * Shows a source recommendations page in a web view and an image that passes clicks to its view
 * model. initialize injects the view model factory through the meal plan component. Because the
 * view model is created lazily from that factory, injection must happen before anything first
 * reads viewModel.
 */
package face.yoga.skincare.app.mealplan.recipe

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.ImageTitleWebBinding as MealPlanSourceRecommendationFragmentBinding
import app.resources5.LayoutIds
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.mealplan.recipe.MealPlanSourceRecommendationViewModel.MealPlanSourceRecommendationViewModelFactory
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class MealPlanSourceRecommendationFragment :
    BaseParamsFragment<MealPlanSourceRecommendationViewModel, MealPlanSourceRecommendationFragmentBinding>() {

    @Inject
    lateinit var viewModelFactory: MealPlanSourceRecommendationViewModelFactory
    /**
     * The factory lambda runs only on first access, and reading the lateinit factory before
     * injection would throw.
     */
    override val viewModel by viewModels<MealPlanSourceRecommendationViewModel> { viewModelFactory }

    override val binding by viewBinding(MealPlanSourceRecommendationFragmentBinding::bind)

    override val layoutRes = LayoutIds.meal_plan_source_recommendation_fragment

    override fun initialize() {
        getAppComponent()
            .mealPlanComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads a bundled HTML page from the app's assets, so the page shows without network
        // access.
        binding.web.loadUrl("file:///android_asset/source_recommendations.html")
        binding.image.setOnClickListener { viewModel.onImageClicked() }
    }

    private companion object

}
