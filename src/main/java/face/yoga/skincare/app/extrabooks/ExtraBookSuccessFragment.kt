/*
 * Shows a confirmation screen for an extra book or coaching item, filled from the view model's
 * state: the email, plus either the book's image, name and optional gradient or a fixed coaching
 * image and gradient. Rendering runs in a flow collector tied to the view lifecycle. The fragment
 * also registers the view model as an observer of its own lifecycle while started. The button
 * sends navigation back through the view model.
 */
package face.yoga.skincare.app.extrabooks

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import dev.chrisbanes.insetter.applyInsetter
import face.yoga.skincare.app.base.BaseParamsFragment
import app.binding.ThanksEmailBinding
import face.yoga.skincare.app.utils.viewBindingFragment
import graphics.gradientBackground
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.resources5.DrawableResources
import app.resources5.LayoutIds
import app.resources5.StringResources

class ExtraBookSuccessFragment : BaseParamsFragment<ExtraBookSuccessViewModel, ThanksEmailBinding>() {

    override val layoutRes: Int = LayoutIds.extra_book_success_fragment
    /**
     * Pads the root by the navigation bar insets so the bottom content is not drawn under the
     * system navigation bar.
     */
    override fun applyInsets() {
        binding.root.applyInsetter {
            type(navigationBars = true) {
                padding()
            }
        }
    }

    override val binding: ThanksEmailBinding by viewBindingFragment(ThanksEmailBinding::bind)

    @Inject
    lateinit var viewModelFactory: ExtraBookSuccessViewModel.ViewModelFactory
    /**
     * The factory is lateinit and filled by initialize, so injection must happen before the lazy
     * view model is first read.
     */
    override val viewModel: ExtraBookSuccessViewModel by viewModels { viewModelFactory }
    override fun onStart() {
        super.onStart()
        // Paired with removal in onStop, so the view model receives lifecycle events only between
        // start and stop.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonGreat.setOnClickListener {
            viewModel.popToTab()
        }
        // Null states are dropped, so nothing is rendered until the view model publishes a real
        // state.
        val stateFlow = viewModel.state.filterNotNull()
        // The view's lifecycle owner is used so collection ends when the view is destroyed, even
        // if the fragment instance survives.
        val owner = viewLifecycleOwner
        // Collect the screen state only while the view is at least started
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { state ->
                    with(binding) {
                        textEmail.text = state.email
                        if (state is ExtraBookState.Book) {
                            Glide.with(imageBook).load(state.imageUrl).into(imageBook)
                            textDescription.text =
                                getString(StringResources.extra_book_success_description, state.name)
                            val startColor = state.gradientStartColor
                            val endColor = state.gradientEndColor
                            // The gradient is set only when both colours are present; otherwise
                            // the layout's own background stays.
                            if (startColor != null && endColor != null) {
                                imageBg.background =
                                    gradientBackground(requireContext(), startColor to endColor)
                            }
                        } else if (state is ExtraBookState.Coaching) {
                            imageBook.setImageResource(DrawableResources.img_success_coaching)
                            textDescription.text = getString(StringResources.congrats_coaching_success)
                            // Coaching always uses this fixed pair of hex colours instead of
                            // colours from the state.
                            imageBg.background = gradientBackground(
                                requireContext(),
                                "#FF98AB" to "#FF8C6D",
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the coaching component with this fragment as its screen data provider, then injects
     * the fields marked for injection.
     */
    override fun initialize() {
        appComponent.coachingComponentBuilder()
            .setScreenDataProvider(this)
            .build()
            .inject(this)
    }
}
