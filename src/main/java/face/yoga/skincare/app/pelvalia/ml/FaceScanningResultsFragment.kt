/*
 * Shows face-scan results during onboarding: a Lottie graph with localized labels, and one chip
 * per detected skin issue, or two fixed chips when nothing is found. The view model is injected
 * through the onboarding component and is registered as a lifecycle observer only between onStart
 * and onStop. Its observed result drives the subtitle and the chips. The button forwards taps to
 * the view model's onContinueClicked.
 */
package face.yoga.skincare.app.pelvalia.ml

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.binding.LessonTagsBinding as FaceScanningResultsFragmentBinding
import app.resources3.ColorResources
import face.yoga.skincare.app.R.style as StyleRes2
import extensions.dpToPx
import face.yoga.skincare.app.utils.setMargins
import face.yoga.skincare.app.R.dimen as DimenResources
import app.resources5.LayoutIds
import app.resources5.StringResources
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.TextDelegate
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.common.ui.getBoldSpannable
import face.yoga.skincare.domain.entity.ml.FaceDetectResult
import javax.inject.Inject

class FaceScanningResultsFragment :
    NewOnboardingBaseFragment<FaceScanningResultsViewModel, FaceScanningResultsFragmentBinding>() {

    private companion object

    @Inject
    lateinit var viewModelFactory: FaceScanningResultsViewModel.ViewModelFactory

    override val binding by viewBindingFragment { FaceScanningResultsFragmentBinding.bind(it) }
    override val layoutRes: Int = LayoutIds.face_scanning_results_fragment
    override val viewModel: FaceScanningResultsViewModel by viewModels { viewModelFactory }

    /**
     * Must run before viewModel is first read, because the viewModels delegate reads the lateinit
     * viewModelFactory, which only this injection sets.
     */
    override fun initialize() {
        appComponent.newOnboardingComponentBuilder().build().inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Added on every start and removed on every stop, so the view model gets lifecycle events
        // only while the fragment is started.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFontDelegate()
        setupTextDelegate()
        observeViewModel()
        binding.button.setOnClickListener(::onContinueClicked)
    }

    private fun setupFontDelegate() {
        binding.lottieGraph.setFontAssetDelegate(object : FontAssetDelegate() {
            override fun fetchFont(fontFamily: String): Typeface {
                // Every font family the animation asks for resolves to the same semibold asset.
                return Typeface.createFromAsset(requireContext().assets, "fonts/opensans_semibold.ttf")
            }
        })
    }

    private fun setupTextDelegate() {
        val lottie = binding.lottieGraph
        val textDelegate = TextDelegate(lottie)
        // Each key must equal a text in the Lottie composition, because TextDelegate swaps
        // matching texts for these localized strings.
        textDelegate.setText("TEXT 1", getString(StringResources.face_scanning_results_graph_text_1))
        textDelegate.setText("TEXT 2", getString(StringResources.face_scanning_results_graph_text_2))
        textDelegate.setText("TEXT 3", getString(StringResources.face_scanning_results_graph_text_3))
        textDelegate.setText("TEXT 4", getString(StringResources.face_scanning_results_graph_text_4))
        // The delegate is set before playback so the first frames already show the localized
        // labels.
        lottie.setTextDelegate(textDelegate)
        lottie.playAnimation()
    }

    private fun observeViewModel() {
        // A null result is handled like one with no issues: the not-found subtitle plus the signs
        // and bags chips.
        viewModel.observeFaceDetectResult().observe(viewLifecycleOwner) { result ->
            if (result == null || !hasAnyIssue(result)) {
                binding.subtitle.text = getString(StringResources.face_scanning_results_subtitle_not_found)
                addTagChip(
                    binding.tags,
                    StringResources.analyse_result_signs
                )
                addTagChip(
                    binding.tags,
                    StringResources.analyse_result_bags
                )
            } else {
                // Chips are added in the order acne, circles, wrinkles. For example, hasAkne and
                // hasWrinkles both true give an acne chip, then a wrinkles chip.
                binding.subtitle.text = getString(StringResources.face_scanning_results_subtitle_found)
                    .getBoldSpannable()
                if (result.hasAkne) {
                    addTagChip(
                        binding.tags,
                        StringResources.analyse_result_acne
                    )
                }
                if (result.hasBlackRounds) {
                    addTagChip(
                        binding.tags,
                        StringResources.analyse_result_circles
                    )
                }
                if (result.hasWrinkles) {
                    addTagChip(
                        binding.tags,
                        StringResources.analyse_result_wrinkles
                    )
                }
            }
        }
    }

    /**
     * The text parameter is a string resource id. The style passed to the constructor sets the
     * base look, and the lines below override stroke, colors and text in code.
     */
    private fun addTagChip(gridLayout: FlexboxLayout, text: Int) {
        val chip = Chip(
            requireContext(),
            null,
            StyleRes2.Luvly_Tags_FaceDetectResult
        )
        // Gives each chip its own id, since the chips are created at runtime and have none from a
        // layout.
        chip.id = View.generateViewId()
        chip.text = getString(text)
        chip.chipStrokeWidth = 1.dpToPx.toFloat()
        chip.chipStrokeColor = ColorStateList.valueOf(requireContext().getColor(ColorResources.primary_coral))
        chip.chipBackgroundColor = ColorStateList.valueOf(requireContext().getColor(ColorResources.secondary_sandy))
        // Keeps the chip at its drawn size instead of padding it out to Material's minimum touch
        // target.
        chip.setEnsureMinTouchTargetSize(false)
        chip.setTextAppearanceResource(StyleRes2.underline1_caps)
        // Set after the text appearance, so this color overrides any color that the appearance
        // applies.
        chip.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.base_blue_dark))
        // Margins are applied after addView, once the chip holds the layout params that the
        // flexbox gives it.
        gridLayout.addView(chip)
        val marginStart = chip.context.resources.getDimensionPixelSize(DimenResources.size_4)
        val marginEnd = chip.context.resources.getDimensionPixelSize(DimenResources.size_4)
        val topMargin = chip.context.resources.getDimensionPixelSize(DimenResources.size_4)
        val bottomMargin = chip.context.resources.getDimensionPixelSize(DimenResources.size_4)
        // All four sides use the same size_4 dimension, so neighbouring chips sit evenly spaced.
        chip.setMargins(marginStart, topMargin, marginEnd, bottomMargin)
    }

    /**
     * True when at least one of the three flags is set, which picks the found branch over the
     * not-found branch.
     */
    private fun hasAnyIssue(result: FaceDetectResult): Boolean {
        return result.hasAkne || result.hasWrinkles || result.hasBlackRounds
    }

    /**
     * The clicked view is ignored, and the view model decides what continuing does.
     */
    private fun onContinueClicked(v: View) {
        viewModel.onContinueClicked()
    }
}
