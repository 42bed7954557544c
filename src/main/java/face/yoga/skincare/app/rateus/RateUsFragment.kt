/*
 * Shows a full-screen rating dialog with five tappable stars, a feedback field and skip and submit
 * controls, passing each tap and the typed message to RateUsViewModel. The view model's star
 * rating flows back through starsState, which redraws the stars and decides whether the feedback
 * section is shown. Every value emitted on closeEvents opens the Play Store. Both flows are
 * collected only while the view lifecycle is at least STARTED.
 */
package face.yoga.skincare.app.rateus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.RateUsFragmentBinding
import app.resources3.DrawableIds
import face.yoga.skincare.app.R.style as StyleIds
import face.yoga.skincare.app.base.BaseParamsDialogFragment
import face.yoga.skincare.app.utils.openPlayStore
import javax.inject.Inject
import kotlinx.coroutines.launch

class RateUsFragment : BaseParamsDialogFragment<RateUsViewModel>() {

    @Inject
    lateinit var viewModelFactory: RateUsViewModel.Factory

    private lateinit var binding: RateUsFragmentBinding

    /**
     * The factory is only read when the view model is first accessed, so initialize() must inject
     * it before then.
     */
    private val _viewModel by viewModels<RateUsViewModel> { viewModelFactory }

    override val viewModel: RateUsViewModel get() = _viewModel

    private fun onCloseClicked(view: View) = viewModel.onSkipClicked()

    /**
     * A null editable becomes an empty string, so the view model always receives a non-null
     * message.
     */
    private fun onSubmitClicked(view: View) = viewModel.onSubmitClicked(binding.messageInput.text?.toString().orEmpty())

    private fun updateSubmitButton() {
        // Any character enables the button, even whitespace, because only null or empty text is
        // checked.
        binding.buttonSubmit.isEnabled = !binding.messageInput.text.isNullOrEmpty()
    }

    /**
     * Each star passes its 1-based position to action, so tapping the third star calls action(3).
     */
    private fun bindStarClicks(action: (Int) -> Unit) {
        binding.star1.setOnClickListener { onStar1Clicked(action, it) }
        binding.star2.setOnClickListener { onStar2Clicked(action, it) }
        binding.star3.setOnClickListener { onStar3Clicked(action, it) }
        binding.star4.setOnClickListener { onStar4Clicked(action, it) }
        binding.star5.setOnClickListener { onStar5Clicked(action, it) }
    }

    private fun onStar1Clicked(action: (Int) -> Unit, view: View) = action(1)

    private fun onStar2Clicked(action: (Int) -> Unit, view: View) = action(2)

    private fun onStar3Clicked(action: (Int) -> Unit, view: View) = action(3)

    private fun onStar4Clicked(action: (Int) -> Unit, view: View) = action(4)

    private fun onStar5Clicked(action: (Int) -> Unit, view: View) = action(5)

    /**
     * Fills the first rate stars and resets the rest; rate 3 fills indices 0 to 2 and resets 3 and
     * 4, while rate 0 resets all five.
     */
    private fun updateStars(rate: Int) {
        val stars = listOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5)

        for (i in 0 until rate) {
            stars[i].setImageResource(DrawableIds.img_rate_us_star_a)
        }

        if (rate <= stars.lastIndex) {
            for (i in rate..stars.lastIndex) {
                stars[i].setImageResource(DrawableIds.img_rate_us_star_n2)
            }
        }
    }

    private fun setListeners() {
        bindStarClicks(viewModel::onStarsClicked)
        binding.textSkip.setOnClickListener(::onCloseClicked)
        binding.buttonSubmit.setOnClickListener(::onSubmitClicked)
        // Runs after every edit, so the submit button's enabled state follows the field as the
        // user types or clears it.
        binding.messageInput.addTextChangedListener(afterTextChanged = { updateSubmitButton() })
    }

    /**
     * Builds the rate-us component for this fragment and injects viewModelFactory.
     */
    override fun initialize() {
        appComponent
                .rateUsComponentBuilder()
                .fragment(this)
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, StyleIds.Luvly_FullscreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, and kept in binding for the listeners and collectors
        // below.
        binding = RateUsFragmentBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The dialog window exists here, so it is stretched to match the parent in both
        // directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()

        val starsState = viewModel.starsState
        val starsOwner = viewLifecycleOwner
        starsOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from the flow when
            // it is started again.
            starsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                starsState.collect {
                    updateStars(it)

                    with(binding) {
                        // The feedback message is only offered for ratings from 1 to 3
                        val visibility = if (it in 1..3) View.VISIBLE else View.GONE

                        shapeMessage.visibility = visibility
                        textMessageHint.visibility = visibility
                        messageInputLayout.visibility = visibility
                        buttonSubmit.visibility = visibility
                    }
                }
            }
        }

        val closeEvents = viewModel.closeEvents
        val closeOwner = viewLifecycleOwner
        closeOwner.lifecycleScope.launch {
            closeOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every close event opens the Play Store through the fragment's context.
                closeEvents.collect { requireContext().openPlayStore() }
            }
        }
    }
}
