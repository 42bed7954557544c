/*
 * Shows a purchase screen with two price boxes (weekly trial and quarterly), a horizontally paged
 * carousel, a looping animated continue button and a close link. inject() supplies the factory
 * that the lazy viewModel delegate needs. onViewCreated wires the views first and then observes
 * the product map, binding each product into its box. The views themselves hold which box is
 * selected, and clicks report the choice to the view model. The view model receives lifecycle
 * events only between onStart and onStop.
 */
package face.yoga.skincare.app.onboarding.purchase

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.OnboardingScrollablePurchaseFragmentBinding
import face.yoga.skincare.app.utils.LiveDataUtils
import face.yoga.skincare.app.utils.setDebouncedClickListener
import face.yoga.skincare.app.utils.viewBinding
import face.yoga.skincare.domain.entity.Product
import javax.inject.Inject

class OnboardingScrollablePurchaseFragment : BaseViewModelFragment<OnboardingScrollablePurchaseViewModel, OnboardingScrollablePurchaseFragmentBinding>() {
    override val binding by viewBinding(OnboardingScrollablePurchaseFragmentBinding::bind)

    @Inject
    lateinit var purchaseViewModelFactory: OnboardingScrollablePurchaseViewModel.ViewModelFactory

    override val layout: Int = R.layout.onboarding_scrollable_purchase_fragment
    /**
     * This is lazy, so purchaseViewModelFactory must be injected through inject() before viewModel
     * is first read.
     */
    override val viewModel: OnboardingScrollablePurchaseViewModel by viewModels { purchaseViewModelFactory }

    override fun inject() {
        appComponent.scrollablePurchaseComponent().build().inject(this)
    }

    /**
     * The adapter is created lazily, so getString runs only when setupJoinClubList first reads it,
     * after the fragment is attached. Each item pairs two images with two captions formatted from
     * string resources using a number argument.
     */
    private val joinClubAdapter by lazy {
        val joinClubItems = listOf(
            JoinClubItem(
                R.drawable.w_pic_01_1, getString(R.string.january_2021, 4),
                R.drawable.w_pic_01_2, getString(R.string.february_2021, 8),
            ),
            JoinClubItem(
                R.drawable.w_pic_02_1, getString(R.string.february_2021, 12),
                R.drawable.w_pic_02_2, getString(R.string.march_2021, 8),
            ),
            JoinClubItem(
                R.drawable.w_pic_03_1, getString(R.string.january_2021, 14),
                R.drawable.w_pic_03_2, getString(R.string.february_2021, 20),
            ),
            JoinClubItem(
                R.drawable.w_pic_04_1, getString(R.string.january_2021, 30),
                R.drawable.w_pic_04_2, getString(R.string.march_2021, 2),
            )
        )
        JoinClubAdapter().apply {
            setItems(joinClubItems)
        }
    }

    override fun onStart() {
        super.onStart()
        // Adding here and removing in onStop keeps registration paired across repeated start and
        // stop cycles.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The boxes get their listeners and checked state before observation starts, so incoming
        // products bind into views that are already configured.
        setupJoinClubList()
        setupPriceBoxes()
        setupContinueButton()
        setupCloseButton()
        setupLinks()

        observeViewModel()
    }

    private fun setupContinueButton() = with(binding.buttonContinue) {
        setDebouncedClickListener {
            viewModel.onContinueClicked()
        }
        // The animation loops forever and restarts every time the view is created.
        repeatCount = LottieDrawable.INFINITE
        playAnimation()
    }

    private fun setupJoinClubList() {
        val layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false,
        )

        binding.joinClub.recyclerJoinClub.apply {
            this.layoutManager = layoutManager
            adapter = joinClubAdapter
        }

        // The snap helper settles one item per fling, and the indicator follows the same
        // RecyclerView.
        PagerSnapHelper().attachToRecyclerView(binding.joinClub.recyclerJoinClub)
        binding.joinClub.indicatorJoinClub.attachToRecyclerView(binding.joinClub.recyclerJoinClub)
    }

    private fun setupLinks() = with(binding.priceBoxes) {
        // Without LinkMovementMethod, links inside textLinks would show but could not be clicked.
        textLinks.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The boxes start with exactly one checked (QUARTER). setBoxClickListener relies on this,
     * because it toggles both boxes at once.
     */
    private fun setupPriceBoxes() = with(binding.priceBoxes) {
        setBoxClickListener(itemFirst, PurchaseBoxType.WEEK)
        itemFirst.isChecked = false
        setBoxClickListener(itemSecond, PurchaseBoxType.QUARTER)
        itemSecond.isChecked = true
    }

    /**
     * Each emission rebinds every box. An entry with a null product is skipped, and that box keeps
     * whatever it last showed.
     */
    private fun observeViewModel() = LiveDataUtils.observe(viewModel.products, viewLifecycleOwner) { products ->
        products.forEach { entry ->
            val boxType = entry.key
            val product = entry.value ?: return@forEach
            when (boxType) {
                PurchaseBoxType.WEEK -> {
                    bindBoxDetails(binding.priceBoxes.itemFirst, product, boxType)
                    binding.priceBoxes.textFirstBilling.text = formatWeeklyTrial(product)
                }

                PurchaseBoxType.QUARTER -> {
                    bindBoxDetails(binding.priceBoxes.itemSecond, product, boxType)
                    binding.priceBoxes.textSecondBilling.text = formatQuarterlyPrice(product)
                }
            }
        }
    }

    private fun bindBoxDetails(
        scrollablePurchaseBox: ScrollablePurchaseBox,
        product: Product,
        boxType: PurchaseBoxType,
    ) = when (boxType) {
        // This when is an expression with no else branch, so it must cover every PurchaseBoxType,
        // and any new value needs a branch here.
        PurchaseBoxType.WEEK -> with(scrollablePurchaseBox) {
            val title = getString(R.string.free_trial)
            // Replacing spaces with line breaks puts each word of the offer text on its own line.
            val offer = getString(R.string._1_week).replace(' ', '\n')
            // The per-day price is priceAmount divided by 7, with two decimals in the default
            // locale and the currency appended. For example, 14.0 gives "2.00" followed by the
            // currency.
            val price = getString(R.string.per_day, String.format("%.2f%s", product.priceAmount / 7, product.currency))
            bindContent(title, offer, price)
        }

        PurchaseBoxType.QUARTER -> with(scrollablePurchaseBox) {
            val title = getString(R.string.best_value)
            val offer = getString(R.string._12_weeks).replace(' ', '\n')
            // The quarter is treated as 92 days. For example, 46.0 gives "0.50" followed by the
            // currency.
            val price = getString(R.string.per_day, String.format("%.2f%s", product.priceAmount / 92, product.currency))
            bindContent(title, offer, price)
        }
    }

    private fun setupCloseButton() = with(binding.textContinueWithoutSubscribe) {
        setDebouncedClickListener {
            viewModel.onCloseClicked()
        }
    }

    private fun setBoxClickListener(scrollablePurchaseBox: ScrollablePurchaseBox, purchaseBoxType: PurchaseBoxType) {
        scrollablePurchaseBox.setOnClickListener {
            // Clicking the box that is already checked does nothing. Otherwise both boxes toggle,
            // which keeps exactly one checked only if they started with exactly one checked.
            if (scrollablePurchaseBox.isChecked.not()) {
                binding.priceBoxes.itemFirst.toggle()
                binding.priceBoxes.itemSecond.toggle()
                viewModel.onBoxSelected(purchaseBoxType)
            }
        }
    }

    /**
     * The billing lines use product.price directly, while the per-day figures are computed from
     * priceAmount.
     */
    private fun formatWeeklyTrial(product: Product) = getString(R.string._3_day_trial_billed_weekly, product.price)

    private fun formatQuarterlyPrice(product: Product) = getString(R.string.billed_quarterly, product.price)
}
