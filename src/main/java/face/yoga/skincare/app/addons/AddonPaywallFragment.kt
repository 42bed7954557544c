/*
 * Shows a paywall for one purchasable add-on guide: the view model's uiState supplies a product
 * and an add-on variant, and the observer fills in the price texts and reveals the section that
 * matches the variant. The back and continue buttons forward taps to the view model. Two
 * horizontal pagers become looping review carousels. Each combines a 5-second auto-advance
 * coroutine with a scroll listener that jumps from the end positions back into the list. Which
 * guide pager gets set up, and how its adapter is configured, both depend on whether the screen
 * data names the target-area add-on.
 */
package face.yoga.skincare.app.addons

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.PaywallBinding
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.getSkinTypeStringRes
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.setupToolbar
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.AddonType
import face.yoga.skincare.domain.entity.purchase.Product
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.SkinType
import face.yoga.skincare.domain.navigation.screendata.AddonPaywallScreenData
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import profile.labelRes
import app.resources5.DrawableResources
import app.resources5.LayoutIds
import app.resources5.StringResources
import addon.ui.AddonLoseFaceFatAdapter
import addon.ui.AddonReviewAdapter
import util2.empty

class AddonPaywallFragment : BaseParamsFragment<AddonPaywallViewModel, PaywallBinding>() {

    @Inject
    lateinit var viewModelFactory: AddonPaywallViewModel.ViewModelFactory

    /**
     * The factory lambda runs on the first access of viewModel, so initialize must have injected
     * viewModelFactory by then, or the lateinit read throws.
     */
    override val viewModel: AddonPaywallViewModel by viewModels { viewModelFactory }

    override val binding: PaywallBinding by viewBindingFragment(PaywallBinding::bind)

    override val layoutRes: Int = LayoutIds.addon_paywall_fragment

    /**
     * Built lazily on first use in setupGuidePager; the flag is true only when the screen data is
     * AddonPaywallScreenData with type TARGET_AREA_GUIDE, and false for any other type or screen
     * data.
     */
    private val imagesReviewsAdapter by lazy {
        AddonReviewAdapter(
            isTargetAreaAddon = (getScreenData() as? AddonPaywallScreenData)?.type == AddonType.TARGET_AREA_GUIDE
        )
    }

    private val loseFaceFatReviewsAdapter by lazy { AddonLoseFaceFatAdapter() }

    override fun initialize() {
        // Builds the add-on paywall subcomponent around this fragment and injects viewModelFactory
        // into it.
        appComponent
            .addonPaywallComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        setupMovementMethods()
        observeViewModel()
        setupClickListeners()
        setupReviewsPager()
        // Uses the same type check as the lazy adapter; any add-on type other than the target-area
        // guide gets the skin-type section's pager.
        setupGuidePager((getScreenData() as? AddonPaywallScreenData)?.type == AddonType.TARGET_AREA_GUIDE)
    }

    private fun observeViewModel() {
        viewModel.uiState.observeNonNull(viewLifecycleOwner) { info ->
            info.product?.let { showPrice(it) }
            // Each variant only sets its own section visible; a section shown by an earlier
            // emission is not hidden again here.
            when (info) {
                is ProductAddon.LoseFaceFat -> showLoseFaceFatGuide()
                is ProductAddon.TargetAreas -> showTargetAreaGuide(info.targetAreas)
                is ProductAddon.SkinType -> showSkinTypeGuide(info.skinType)
            }
        }
    }

    private fun setupClickListeners() = with(binding) {
        backButton.setOnClickListener { viewModel.handleBackPress() }
        continueButton.setOnClickListener { viewModel.purchaseClicked() }
    }

    private fun showLoseFaceFatGuide() = with(binding) {
        bgImage.setImageResource(DrawableResources.img_add_ons_guide_4_large)
        toolbar.title = getString(StringResources.how_to_lose_face_fat_an_exclusive_guide)
        beforePriceText.text = getString(StringResources.addon_lose_face_fat_before_price)
        loseFaceFatSection.root.isVisible = true
    }

    private fun showPrice(product: Product) {
        // Both prices use two decimals followed directly by the currency, e.g. priceAmount 4.99
        // and currency "$" give "4.99$" inside the only-price template.
        val price = getString(
            StringResources.only_price_template,
            "%.2f%s".format(product.priceAmount, product.currency)
        )
        // The struck-through old price is double the price minus one cent: 4.99 * 2 - 0.01 = 9.97,
        // shown as "9.97$".
        val oldPrice = "%.2f%s".format(product.priceAmount * DOUBLE_SIZE - 0.01F, product.currency)
        val oldPriceNotCutSpannable = SpannableString(oldPrice)
        // The span runs from BASE_VALUE (0) to the string's length, so the whole old price is
        // struck through.
        oldPriceNotCutSpannable.setSpan(
            StrikethroughSpan(),
            BASE_VALUE,
            oldPriceNotCutSpannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.priceText.setText(price)
        binding.oldPriceText.setText(oldPriceNotCutSpannable)
    }

    private fun showSkinTypeGuide(skinType: SkinType?) = with(binding) {
        // With no skin type, the title and benefit templates are filled with an empty string
        // instead of a skin-type name.
        val type = skinType?.let { getString(it.getSkinTypeStringRes()) } ?: String.empty()

        bgImage.setImageResource(DrawableResources.img_add_ons_guide_1_combination_large)
        toolbar.title = getString(StringResources.addon_skin_type_title, type)
        beforePriceText.text = getString(StringResources.addon_target_areas_before_price)
        skinTypeSection.root.isVisible = true
        skinTypeSection.textTitle.text = getString(StringResources.addon_skin_type_title, type)
        skinTypeSection.textBenefit1.text =
            getString(StringResources.addon_skin_type_benefit, type)
    }

    private fun showTargetAreaGuide(targetAreas: List<FacePart>) = with(binding) {
        bgImage.setImageResource(DrawableResources.img_add_ons_guide_2_large)
        toolbar.title = getString(StringResources.personalized_face_yoga_for_your_target_area)
        beforePriceText.text = getString(StringResources.addon_target_areas_before_price)
        targetAreasSection.root.isVisible = true

        // One area is named alone, and two areas name the first and the last. Any other count uses
        // the "more" template, which names only the first area.
        targetAreasSection.textBenefit1.text = when (targetAreas.size) {
            1 -> getString(
                StringResources.addon_target_area_benefits_1,
                getString(targetAreas.first().labelRes)
            )
            2 -> getString(
                StringResources.addon_target_area_benefits_2,
                getString(targetAreas.first().labelRes),
                getString(targetAreas.last().labelRes)
            )
            else -> getString(
                StringResources.addon_target_area_benefits_more,
                getString(targetAreas.first().labelRes)
            )
        }
    }

    private fun setupMovementMethods() = with(binding) {
        // LinkMovementMethod lets link spans in these texts respond to taps.
        privacyText.movementMethod = LinkMovementMethod.getInstance()
        termsText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupReviewsPager() {
        val pager = binding.loseFaceFatSection.reviewsPager
        pager.adapter = loseFaceFatReviewsAdapter
        // Starting at 1 leaves an item to the left, so a backward swipe can reach position 0 and
        // trigger the listener's wrap to itemCount - 2.
        pager.currentItem = 1

        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; the loop
        // listener needs that view and its LinearLayoutManager.
        val recyclerView = pager.getChildAt(0) as RecyclerView
        val manager = recyclerView.layoutManager as LinearLayoutManager
        // The count is read once here, so the listener keeps this value even if the adapter's item
        // count changes later.
        val count = pager.adapter?.itemCount ?: 0
        enableAutoScroll(pager, false)
        recyclerView.addOnScrollListener(ReviewsLoopScrollListener(manager, count))
    }

    private fun setupGuidePager(isTargetAreas: Boolean) {
        val pager = when (isTargetAreas) {
            true -> binding.targetAreasSection.recyclerReviews
            false -> binding.skinTypeSection.recyclerReviews
        }
        // The same images adapter serves whichever guide section was chosen; the other section's
        // pager gets no adapter.
        pager.adapter = imagesReviewsAdapter
        pager.currentItem = 1

        val recyclerView = pager.getChildAt(0) as RecyclerView
        val manager = recyclerView.layoutManager as LinearLayoutManager
        val count = pager.adapter?.itemCount ?: 0
        enableAutoScroll(pager, true)
        recyclerView.addOnScrollListener(ImagesLoopScrollListener(manager, count))
    }

    // Advances the pager every 5 seconds while the view is resumed; past the last item it jumps to position 2.
    private fun enableAutoScroll(pager: ViewPager2, isWithImages: Boolean) {
        val adapter = if (isWithImages) imagesReviewsAdapter else loseFaceFatReviewsAdapter
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the loop when the view leaves RESUMED and starts it again
            // on resume, so the 5-second wait restarts after each pause.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (true) {
                    delay(5000)
                    val currentItem = pager.currentItem
                    pager.setCurrentItem(
                        if (pager.currentItem == adapter.itemCount - 1) 2 else currentItem + 1,
                        true
                    )
                }
            }
        }
    }

    private companion object {
        /**
         * The start index of the strikethrough span and the multiplier used for the old price.
         */
        private const val BASE_VALUE = 0
        private const val DOUBLE_SIZE = 2
    }
}
