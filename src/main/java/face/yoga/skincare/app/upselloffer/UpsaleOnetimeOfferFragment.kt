/*
 * Shows a one-time upsell screen with three offer boxes, each tied to one UpsaleBoxType, and
 * forwards every tap to the view model. Product prices arrive as a map from boxProducts. Each
 * non-null entry is drawn into its fixed box with a hard-coded icon, title and percentage, while
 * selectedBox decides which single box is marked. Taps only call view model methods, so selection
 * and navigation state live there and come back through the observed LiveData. A pulse animation
 * on the add-to-plan button runs only while the fragment is resumed, and the view model watches
 * the fragment lifecycle only between start and stop.
 */
package face.yoga.skincare.app.upselloffer

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.UpsaleOnetimeOfferFragmentBinding
import face.yoga.skincare.app.onboarding.purchase.UpsaleOnetimeOfferBoxView
import face.yoga.skincare.app.upselloffer.UpsaleOnetimeOfferViewModel.UpsaleBoxType
import face.yoga.skincare.app.utils.createPulseAnimator
import face.yoga.skincare.app.utils.observeValue
import face.yoga.skincare.app.utils.viewBinding
import face.yoga.skincare.domain.entity.Product
import javax.inject.Inject

class UpsaleOnetimeOfferFragment : BaseViewModelFragment<UpsaleOnetimeOfferViewModel, UpsaleOnetimeOfferFragmentBinding>() {
    @Inject
    lateinit var viewModelFactory: UpsaleOnetimeOfferViewModel.Factory
    /**
     * Created in onViewCreated, which runs before onResume, so the start and cancel calls below
     * always find it initialized.
     */
    private lateinit var pulseAnimator: ObjectAnimator

    override val layoutId: Int
        get() = R.layout.upsale_onetime_offer_fragment
    override val binding: UpsaleOnetimeOfferFragmentBinding by viewBinding(UpsaleOnetimeOfferFragmentBinding::bind)
    /**
     * Built lazily through the injected factory, so viewModelFactory must be injected before this
     * property is first read.
     */
    override val viewModel: UpsaleOnetimeOfferViewModel by viewModels { viewModelFactory }

    override fun inject() {
        getAppComponent().upsaleOnetimeOfferComponentBuilder().fragment(this).build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupClickListeners()
        setupPulseAnimation()
    }

    private fun setupPulseAnimation() {
        val pulseIconView: View = binding.buttonAddToPlan
        pulseAnimator = pulseIconView.createPulseAnimator()
    }

    override fun onResume() {
        super.onResume()
        pulseAnimator.start()
    }

    override fun onPause() {
        super.onPause()
        pulseAnimator.cancel()
    }

    override fun onStart() {
        super.onStart()
        // The observer is added to the fragment lifecycle, not the view lifecycle, and removed
        // again in onStop. The view model therefore receives events only while the fragment is
        // started, and each add is paired with one removal.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    private fun observeViewModel() {
        // Entries with a null product are skipped, so their box stays unbound and keeps whatever
        // it showed before.
        viewModel.boxProducts.observeValue(viewLifecycleOwner) { map ->
            map.forEach { (boxType, product) ->
                product?.let {
                    val boxView: UpsaleOnetimeOfferBoxView = when (boxType) {
                        UpsaleBoxType.ALL -> binding.itemFirst
                        UpsaleBoxType.FACE_LIFTING -> binding.itemSecond
                        UpsaleBoxType.MASSAGES -> binding.itemThird
                    }
                    bindBoxView(boxView, it, boxType)
                }
            }
        }

        viewModel.selectedBox.observeValue(viewLifecycleOwner) { type ->
            updateSelectedBox(type)
        }
    }

    private fun setupClickListeners() {
        with(binding) {
            buttonAddToPlan.setOnClickListener {
                viewModel.addToPlan()
            }

            itemFirst.setOnClickListener {
                viewModel.selectBox(UpsaleBoxType.ALL)
            }

            itemSecond.setOnClickListener {
                viewModel.selectBox(UpsaleBoxType.FACE_LIFTING)
            }

            itemThird.setOnClickListener {
                viewModel.selectBox(UpsaleBoxType.MASSAGES)
            }

            buttonSkip.setOnClickListener {
                viewModel.skipOffer()
            }
        }
    }

    private fun bindBoxView(boxView: UpsaleOnetimeOfferBoxView, product: Product, boxType: UpsaleBoxType) {
        // Icon, title and percentage are fixed per box type here; none of them is taken from the
        // product.
        val (iconRes, textRes, discountPercent) = when (boxType) {
            UpsaleBoxType.ALL -> Triple(
                R.drawable.ic_upsell_3,
                R.string.face_lifting_face_massages,
                60
            )
            UpsaleBoxType.FACE_LIFTING -> Triple(
                R.drawable.ic_upsell_1,
                R.string.face_lifting_plan,
                40
            )
            UpsaleBoxType.MASSAGES -> Triple(
                R.drawable.ic_upsell_2,
                R.string.face_massages_courses,
                25
            )
        }

        val oldPrice = product.price
        val newPrice = formatDiscountedPrice(product.priceAmount, discountPercent)

        boxView.bindOffer(
            imageRes = iconRes,
            titleRes = textRes,
            fullPrice = oldPrice,
            price = newPrice,
            discountPercent = discountPercent
        )
    }

    private fun updateSelectedBox(boxType: UpsaleBoxType) {
        with(binding) {
            when (boxType) {
                UpsaleBoxType.ALL -> {
                    // Each branch sets exactly one flag to true, so the three boxes never show as
                    // selected at the same time.
                    itemFirst.subscriptionSelected = true
                    itemSecond.subscriptionSelected = false
                    itemThird.subscriptionSelected = false
                }
                UpsaleBoxType.FACE_LIFTING -> {
                    itemFirst.subscriptionSelected = false
                    itemSecond.subscriptionSelected = true
                    itemThird.subscriptionSelected = false
                }
                UpsaleBoxType.MASSAGES -> {
                    itemFirst.subscriptionSelected = false
                    itemSecond.subscriptionSelected = false
                    itemThird.subscriptionSelected = true
                }
            }
        }
    }

    private fun formatDiscountedPrice(priceAmount: Float, discountPercent: Int): String {
        // The percentage is added to 100, so the result is above the input: a priceAmount of 10.0
        // with 60 gives a multiplier of 1.6 and "16.00", and with 25 it gives "12.50".
        // String.format uses the default locale, so the decimal separator can be a comma.
        val discountMultiplier = (100 + discountPercent).toDouble() / 100
        val discountedPrice = priceAmount * discountMultiplier
        return String.format("%.02f", discountedPrice)
    }
}
